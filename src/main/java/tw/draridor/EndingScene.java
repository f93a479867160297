/*
 * Plays the ending sequence on a timer that ticks every 0.05 s: a frame-by-frame image animation,
 * a paged staff roll, a final image with an end text, and then a pulsing tap prompt. On each tick
 * the timer callback maps the step counter mStep to a phase and to a step counted from that
 * phase's start, and getSubStep decides how many ticks each step lasts. start must run before the
 * first tick, because it builds the fonts that the staff roll and end texts use. pause and resume
 * remove and re-register the timer and the music. A tap once the prompt is reached calls stop,
 * which releases the scene's entities and calls the listener.
 */
package tw.draridor;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.KeyEvent;

import org.andengine.audio.music.Music;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.color.Color;

import tw.draridor.lib.game.AndEngineUtils;
import tw.draridor.lib.game.BaseScene;
import tw.draridor.lib.game.MultiSceneActivity;

public class EndingScene extends BaseScene {
    /**
     * Path pattern for animation frames; the step is zero-padded to three digits, so step 50 gives
     * image/ending/ed_050.jpg.
     */
    private static final String FORMAT = "image/ending/ed_%03d.jpg";
    /**
     * One string array per staff roll page, shown in this order; the array's length sets how many
     * pages there are, and so how long the staff roll phase runs.
     */
    private static final int[] STAFF_ROLL_STRING_ARRAY_ID = { R.array.staff_roll_00, R.array.staff_roll_01,
            R.array.staff_roll_02, R.array.staff_roll_03, R.array.staff_roll_04, R.array.staff_roll_05,
            R.array.staff_roll_06, };
    private static final int FONT_SIZE_SMALL = 18;
    private static final int FONT_SIZE = 28;
    /**
     * Steps each staff roll page stays up, including its fade in and fade out.
     */
    private static final int STAFF_ROLL_FRAMES = 80;
    private static final int END_TEXT_FADE_FRAMES = 25;
    private static final int TAP_TEXT_LOOP_FRAMES = 15;
    private static final int REBORN_FADE_FRAMES = 25;
    private static final int ANGEL_WAITING_FRAMES = 15;
    /**
     * Each of these bounds is the exclusive end of one phase and the start of the next. With seven
     * pages they give animation 0-182, a wait to 192, staff roll 193-752, a wait to 762, image
     * fade 763-787, a wait to 797, end text fade 798-822, a wait to 842, and the tap loop 843-857.
     */
    private static final int MAX_STEP_ANIMATION = 183;
    private static final int MAX_STEP_WAIT1 = MAX_STEP_ANIMATION + 10;
    private static final int MAX_STEP_STAFF_ROLL = MAX_STEP_WAIT1 + STAFF_ROLL_STRING_ARRAY_ID.length * STAFF_ROLL_FRAMES;
    private static final int MAX_STEP_WAIT2 = MAX_STEP_STAFF_ROLL + 10;
    private static final int MAX_STEP_REBORN_FADE = MAX_STEP_WAIT2 + REBORN_FADE_FRAMES;
    private static final int MAX_STEP_WAIT3 = MAX_STEP_REBORN_FADE + 10;
    private static final int MAX_STEP_END_TEXT_FADE = MAX_STEP_WAIT3 + END_TEXT_FADE_FRAMES;
    private static final int MAX_STEP_WAIT4 = MAX_STEP_END_TEXT_FADE + 20;
    private static final int MAX_STEP_TAP_TEXT_LOOP = MAX_STEP_WAIT4 + TAP_TEXT_LOOP_FRAMES;

    public interface Listener {
        public void onFinish();
    }

    private Music mBgm;
    /**
     * Set in pause to whether the music was playing, so resume restarts the music only in that
     * case.
     */
    private boolean mBgmPlayedOnPause = false;

    // property
    private int mStep = 0;
    /**
     * Ticks already spent in the current step; the timer compares it with getSubStep.
     */
    private int mSubStep = 0;
    private Listener mListener;
    private int mWidth;
    private int mHeight;
    private BitmapTextureAtlas mAtlas;
    private BitmapTextureAtlas mFontAtlas;
    private Sprite mSprite;
    private Font mFont;
    private Font mDefaultFont;
    private Text[] mTexts;
    private Text mEnd;
    private Text mTapText;

    /**
     * Taps count only once mStep has reached MAX_STEP_WAIT4, which comes after fadeInLastImage has
     * created mEnd and mTapText for stop to dispose. Only the finger-up event ends the scene.
     */
    private IOnSceneTouchListener mTouchListener = new IOnSceneTouchListener() {
        @Override
        public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
            boolean result = false;
            if (mStep >= MAX_STEP_WAIT4 && pSceneTouchEvent.isActionUp()) {
                stop();
                result = true;
            }
            return result;
        }
    };

    /**
     * Repeats every 0.05 s, which is 20 ticks per second.
     */
    private IUpdateHandler mHandler = new TimerHandler(0.05f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            // Steps in the wait ranges match no branch, so nothing changes on screen while the
            // counters advance. A step is handled again on every tick it lasts, not only on its
            // first tick.
            if (mStep < MAX_STEP_ANIMATION) {
                playEndingAnimation(mStep);
            } else if (mStep >= MAX_STEP_WAIT1) {
                if (mStep < MAX_STEP_STAFF_ROLL) {
                    int step = mStep - MAX_STEP_WAIT1;
                    playStaffRoll(step);
                } else if (mStep >= MAX_STEP_WAIT2) {
                    if (mStep < MAX_STEP_REBORN_FADE) {
                        int step = mStep - MAX_STEP_WAIT2;
                        fadeInLastImage(step);
                    } else if (mStep >= MAX_STEP_WAIT3) {
                        if (mStep < MAX_STEP_END_TEXT_FADE) {
                            int step = mStep - MAX_STEP_WAIT3;
                            fadeInEndText(step);
                        } else if (mStep >= MAX_STEP_WAIT4 && mStep < MAX_STEP_TAP_TEXT_LOOP) {
                            int step = mStep - MAX_STEP_WAIT4;
                            fadeLoopTapText(step);
                        }
                    }
                }
            }
            // A step lasts getSubStep(mStep) ticks. Step 0 holds for 18 ticks (0.9 s), while every
            // step from 145 on, including all staff roll steps, lasts 2 ticks (0.1 s).
            mSubStep++;
            if (mSubStep == getSubStep(mStep)) {
                mStep++;
                mSubStep = 0;
            }
            // Sending mStep back to MAX_STEP_WAIT4 repeats the 15-step tap prompt cycle until the
            // player taps.
            if (mStep >= MAX_STEP_TAP_TEXT_LOOP) {
                mStep = MAX_STEP_WAIT4;
            }
        }
    });

    public EndingScene(MultiSceneActivity baseActivity, int width, int height) {
        super(baseActivity);

        // property
        mWidth = width;
        mHeight = height;

        // Runs only after mWidth and mHeight are set.
        init();
    }

    @Override
    public void init() {
        setBackgroundEnabled(true);
        setBackground(new Background(255, 255, 255));

        // create bitmap texture atlas
        mAtlas = (BitmapTextureAtlas) AndEngineUtils.createBitmapTextureAtlas(getBaseActivity().getTextureManager(),
                512, 512);

        setOnSceneTouchListener(mTouchListener);
    }

    @Override
    public void prepareSoundAndMusic() {
        // music
        mBgm = loadMusic("ending_bgm.mp3");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // Returns false, so this scene consumes no key event itself.
        return false;
    }

    // private method
    private String getImageFileName(int step) {
        String fileName = "image/ending/ed_024.jpg";
        int no = 0;
        if (step < 48) {
            fileName = "image/ending/ed_024.jpg";
        } else if ((step >= 48 && step < 63) || (step >= 89 && step < 124)) {
            fileName = String.format(FORMAT, step);
        } else if (step >= 63 && step < 89) {
            fileName = "image/ending/ed_063.jpg";
        } else if (step >= 124) {
            no = (step - 124) % 22 + 124;
            fileName = String.format(FORMAT, no);
        }
        return fileName;
    }

    /**
     * Alpha for an animation step. It fades in over steps 0-23 (step 12 gives 0.5), stays full
     * from 24 to 138, then fades out from 1 at step 139 to 0 at step 182, the last animation step.
     */
    private float getAlpha(int step) {
        float alpha = 1f;
        if (step < 24) {
            alpha = step / 24f;
        } else if (step >= 24 && step < 139) {
            alpha = 1f;
        } else if (step >= 139) {
            alpha = (MAX_STEP_ANIMATION - step - 1) / (float) (MAX_STEP_ANIMATION - 139 - 1);
        }
        return alpha;
    }

    /**
     * Vertical position of the animation sprite, centered by default. Over steps 24-47 it slides
     * down to 96 px below center (step 47 gives (23 / 23) * 96), is centered again from step 48,
     * and from step 139 slides up to 96 px above center at step 182. mSprite must already exist.
     */
    private float getY(int step) {
        float y = 0f;
        if (step < 24) {
            y = (mHeight - mSprite.getHeight()) / 2f;
        } else if (step >= 24 && step < 48) {
            y = (mHeight - mSprite.getHeight()) / 2f;
            y += ((step - 24) / 23f) * 96f;
        } else if (step >= 48 && step < 139) {
            y = (mHeight - mSprite.getHeight()) / 2f;
        } else if (step >= 139) {
            y = (mHeight - mSprite.getHeight()) / 2f;
            y -= ((step - 139) / (float) (MAX_STEP_ANIMATION - 139 - 1)) * 96f;
        }
        return y;
    }

    /**
     * Builds one Text for each string of the page shown at this staff roll step. The page index is
     * step / 80, so step 250 gives page 3. Every line uses mFont, so start must have run first.
     */
    private Text[] getTexts(int step) {
        int index = step / STAFF_ROLL_FRAMES;
        Resources res = getBaseActivity().getResources();
        String[] strings = res.getStringArray(STAFF_ROLL_STRING_ARRAY_ID[index]);
        int len = strings.length;
        Text[] texts = new Text[len];
        for (int i = 0; i < len; i++) {
            texts[i] = new Text(0, 0, mFont, strings[i], getBaseActivity().getVertexBufferObjectManager());
        }
        return texts;
    }

    /**
     * Alpha within a page, chosen by the frame step % 80. Frames 0-4 rise through 0, 0.2, 0.4, 0.8
     * and 0.8, the middle frames are full, and frames 75-79 mirror that ramp, so each page fades
     * in and out.
     */
    private float getTextAlpha(int step) {
        int frames = step % STAFF_ROLL_FRAMES;
        float alpha;
        switch (frames) {
        case 0:
        case (STAFF_ROLL_FRAMES - 1):
            alpha = 0.0f;
            break;
        case 1:
        case (STAFF_ROLL_FRAMES - 2):
            alpha = 0.2f;
            break;
        case 2:
        case (STAFF_ROLL_FRAMES - 3):
            alpha = 0.4f;
            break;
        case 3:
        case 4:
        case (STAFF_ROLL_FRAMES - 5):
        case (STAFF_ROLL_FRAMES - 4):
            alpha = 0.8f;
            break;
        default:
            alpha = 1.0f;
            break;
        }
        return alpha;
    }

    /**
     * On the first tick of step 0 the sprite is created over a 480x338 region of mAtlas. Each call swaps the atlas
     * content for the step's image at 0,0, so the same region shows the new frame without a new
     * sprite.
     */
    private void playEndingAnimation(int step) {
        // The mSubStep check stops the sprite from being created again on the 17 later ticks of
        // step 0.
        if (step == 0 && mSubStep == 0) {
            TextureRegion region = new TextureRegion(mAtlas,
                    0, 0,
                    480, 338);
            mSprite = new Sprite(
                    0,
                    0,
                    region,
                    getBaseActivity().getVertexBufferObjectManager());
            attachChild(mSprite);
        }

        String fileName = getImageFileName(step);
        if (fileName != null) {
            // clear texture atlas
            mAtlas.clearTextureAtlasSources();

            // load the new source
            AssetBitmapTextureAtlasSource source = AssetBitmapTextureAtlasSource.create(getBaseActivity().getAssets(),
                    fileName);
            mAtlas.addTextureAtlasSource(source, 0, 0);
            mSprite.setY(getY(step));
            mSprite.setAlpha(getAlpha(step));

            // Music starts at step 89; the isPlaying check stops the later ticks of that step from
            // restarting it.
            if (step == 89 && !mBgm.isPlaying()) {
                mBgm.play();
            }
        }
    }

    private void playStaffRoll(int step) {
        if (step == 0) {
            // The last animation sprite is removed when the staff roll begins; fadeInLastImage
            // replaces mSprite later.
            mSprite.detachSelf();
        }

        // On the first step of each page, the previous page's Texts are detached and disposed
        // before the new page is built.
        if (step % STAFF_ROLL_FRAMES == 0) {
            // detach & dispose last texts
            if (mTexts != null) {
                int len = mTexts.length;
                for (int i = 0; i < len; i++) {
                    mTexts[i].detachSelf();
                    mTexts[i].dispose();
                }
                mTexts = null;
            }

            mTexts = getTexts(step);

            // position all sentence
            if (mTexts != null) {
                int len = mTexts.length;
                // Centers the block of lines vertically with FONT_SIZE spacing. For example, a
                // height of 320 with 5 lines gives an offset of (320 - 140) / 2 = 90, so the lines
                // sit at 90, 118, 146 and so on. Each line is also centered horizontally on its
                // own width.
                int offset = (mHeight - len * FONT_SIZE) / 2;
                for (int i = 0; i < len; i++) {
                    mTexts[i].setX((mWidth - mTexts[i].getWidth()) / 2f);
                    mTexts[i].setY((i * FONT_SIZE) + offset);
                    attachChild(mTexts[i]);
                }
            }
        }

        if (mTexts != null) {
            // update alpha
            float alpha = getTextAlpha(step);
            int len = mTexts.length;
            for (int i = 0; i < len; i++) {
                mTexts[i].setAlpha(alpha);
            }
        }
    }

    /**
     * On the first tick of step 0 this builds the final image (a 305x340 region of reborn.png), the end text one
     * FONT_SIZE below it and the tap prompt 3 * FONT_SIZE below that, all transparent. Only the
     * image fades here; the texts fade in later phases.
     */
    private void fadeInLastImage(int step) {
        if (step == 0 && mSubStep == 0) {
            TextureRegion region = new TextureRegion(mAtlas,
                    0, 0,
                    305, 340);
            mSprite = new Sprite(
                    0,
                    0,
                    region,
                    getBaseActivity().getVertexBufferObjectManager());
            // The last animation frame is cleared from the atlas before reborn.png is loaded into
            // the same space.
            mAtlas.clearTextureAtlasSources();
            // load the new source
            AssetBitmapTextureAtlasSource source = AssetBitmapTextureAtlasSource.create(getBaseActivity().getAssets(),
                    "image/ending/reborn.png");
            mAtlas.addTextureAtlasSource(source, 0, 0);
            mSprite.setX((mWidth - mSprite.getWidth()) / 2f);
            mSprite.setY((mHeight - mSprite.getHeight()) / 2f);
            mSprite.setAlpha(0);
            attachChild(mSprite);

            mEnd = new Text(0, 0,
                    mFont,
                    getBaseActivity().getString(R.string.end),
                    getBaseActivity().getVertexBufferObjectManager());
            mEnd.setX((mWidth - mEnd.getWidth()) / 2f);
            mEnd.setY(mSprite.getY() + mSprite.getHeight() + FONT_SIZE);
            mEnd.setAlpha(0);
            attachChild(mEnd);

            mTapText = new Text(0, 0,
                    mDefaultFont,
                    getBaseActivity().getString(R.string.tap_screen),
                    getBaseActivity().getVertexBufferObjectManager());
            mTapText.setX((mWidth - mTapText.getWidth()) / 2f);
            mTapText.setY(mEnd.getY() + mEnd.getHeight() + 3 * FONT_SIZE);
            mTapText.setAlpha(0);
            attachChild(mTapText);
        }

        // Alpha rises by 1/25 per step, from 0 at step 0 to 24/25 at step 24, the last step of
        // this phase.
        float alpha = step / (float) REBORN_FADE_FRAMES;
        mSprite.setAlpha(alpha);
    }

    private void fadeInEndText(int step) {
        // The same linear ramp applied to the end text over END_TEXT_FADE_FRAMES steps.
        float alpha = step / (float) END_TEXT_FADE_FRAMES;
        mEnd.setAlpha(alpha);
    }

    private void fadeLoopTapText(int step) {
        // Equals (1 - cos(2π * step / 15)) / 2, so it is 0 at step 0, nears 1 around steps 7-8 and
        // falls back toward 0. That is one pulse per 15-step cycle, or 1.5 s at 2 ticks per step.
        float alpha = (float) (1 - (1 + Math.cos(step / (float) TAP_TEXT_LOOP_FRAMES * 6.2831855f)) / 2);
        mTapText.setAlpha(alpha);
    }

    // public method
    public void start(Listener listener) {
        mStep = 0;
        mSubStep = 0;
        mListener = listener;

        // create font texture atlas
        mFontAtlas = (BitmapTextureAtlas) AndEngineUtils.createBitmapTextureAtlas(getBaseActivity()
                .getTextureManager(),
                512, 512);

        // create font
        Typeface typeface = Typeface.createFromAsset(getBaseActivity().getAssets(), DefNyanko.FONT_FILE);
        mFont = AndEngineUtils.createFont(
                getBaseActivity().getFontManager(),
                mFontAtlas,
                typeface,
                FONT_SIZE,
                Color.BLACK);
        mDefaultFont = AndEngineUtils.createFont(
                getBaseActivity().getFontManager(),
                mFontAtlas,
                Typeface.DEFAULT,
                FONT_SIZE_SMALL,
                new Color(0.1f, 0.1f, 0.1f));

        // register update handler
        registerUpdateHandler(mHandler);
    }

    /**
     * Detaches the remaining entities, disposes the texts, drops the font references, stops the
     * timer and rewinds the music, and only then notifies the listener. It expects mSprite, mEnd
     * and mTapText to exist, which is the case once mStep has reached MAX_STEP_WAIT4.
     */
    private void stop() {
        mSprite.detachSelf();

        if (mTexts != null) {
            int len = mTexts.length;
            for (int i = 0; i < len; i++) {
                mTexts[i].detachSelf();
                mTexts[i].dispose();
            }
            mTexts = null;
        }

        mEnd.detachSelf();
        mEnd.dispose();
        mEnd = null;

        mTapText.detachSelf();
        mTapText.dispose();
        mTapText = null;

        mFontAtlas = null;
        mFont = null;
        mDefaultFont = null;

        // unregister update handler
        unregisterUpdateHandler(mHandler);

        mBgm.pause();
        mBgm.seekTo(0);

        if (mListener != null) {
            mListener.onFinish();
        }
    }

    /**
     * Ticks per step: 18 for step 0, 1 for steps 1-62, 25 for step 63, 5 for steps 64-144, and 2
     * for every later step, which covers every phase after the animation. For example, steps
     * 64-144 together take 81 * 5 = 405 ticks, about 20 s.
     */
    private int getSubStep(int step) {
        int s = 2;
        if (step == 0) {
            s = 18;
        } else if (step < 63) {
            s = 1;
        } else if (step == 63) {
            s = 25;
        } else if (step < 145) {
            s = 5;
        }
        return s;
    }

    /**
     * Re-registers the timer so it continues from the saved mStep, and restarts the music only if
     * pause found it playing.
     */
    public void resume() {
        registerUpdateHandler(mHandler);
        if (mBgmPlayedOnPause){
            playBgm();
        }
    }

    /**
     * Removes the timer so mStep stops advancing, then pauses the music if it was playing and
     * records that it was.
     */
    public void pause() {
        unregisterUpdateHandler(mHandler);
        mBgmPlayedOnPause = mBgm.isPlaying();
        if (mBgmPlayedOnPause) {
            mBgm.pause();
        }
    }

    /**
     * Starts the music unless it is already playing.
     */
    public void playBgm() {
        if (!mBgm.isPlaying()) {
            mBgm.play();
        }
    }
}
