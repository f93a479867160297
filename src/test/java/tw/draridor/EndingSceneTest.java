/*
 * Plays the ending scene on the main looper's fake clock and checks, at chosen times, its images
 * and texts, their sizes, positions and alpha, and the background music. It also checks how taps,
 * pause, resume and the back key act on the scene. mBgm is read by reflection, and Launch supplies
 * the asset and tap helpers.
 */
package tw.draridor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tw.draridor.Launch.asset;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EndingSceneTest {
    /**
     * The controller is kept so the tests can drive the activity's pause and resume.
     */
    private ActivityController<MainActivity> mController = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity mActivity = mController.get();
    private EndingScene mScene = (EndingScene) mActivity.getEngine().getScene();

    private void idle(double seconds) {
        // Seconds become whole milliseconds before idling, so any fraction below a millisecond is
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    private Entity child(int index) {
        return mScene.getChildByIndex(index);
    }

    private Music bgm() throws Exception {
        // Reflection reaches the private field by name, so renaming mBgm breaks this helper.
        Field field = EndingScene.class.getDeclaredField("mBgm");
        field.setAccessible(true);
        return (Music) field.get(mScene);
    }

    private void tap() {
        Launch.tap(((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void playsTheEndingAndFinishesOnATapDuringThePrompt() throws Exception {
        idle(0.5);
        assertEquals(1, mScene.getChildCount());
        assertEquals("image/ending/ed_024.jpg", asset(child(0)));
        assertEquals(480, child(0).getWidth(), 0);
        assertEquals(338, child(0).getHeight(), 0);
        assertEquals(0, child(0).getAlpha(), 0);
        idle(4.5); // step 63
        assertEquals("image/ending/ed_063.jpg", asset(child(0)));
        assertEquals(1, child(0).getAlpha(), 0);
        // The 338-high image is centred on the 480-high camera: (480 - 338) / 2 = 71.
        assertEquals(71, child(0).getY(), 0);
        // Silent at 5 s; the music is expected to be playing by 12 s.
        assertFalse(bgm().isPlaying());
        idle(7); // past step 89
        assertTrue(bgm().isPlaying());
        idle(28); // second staff-roll page
        assertEquals(2, mScene.getChildCount());
        String[] lines = mActivity.getResources().getStringArray(R.array.staff_roll_01);
        for (int i = 0; i < 2; i++) {
            Text text = (Text) child(i);
            assertEquals(lines[i], text.getText());
            // Each staff-roll line is centred, x = (800 - width) / 2, and the lines are spaced 28
            // apart from y = 212.
            assertEquals((800 - text.getWidth()) / 2, text.getX(), 0.01);
            assertEquals(212 + 28 * i, text.getY(), 0);
        }
        tap(); // before the prompt: nothing happens
        assertFalse(mActivity.isFinishing());
        idle(56); // reborn image, end text and the tap prompt
        Entity reborn = child(1);
        assertEquals("image/ending/reborn.png", asset(reborn));
        assertEquals(247.5f, reborn.getX(), 0);
        assertEquals(70, reborn.getY(), 0);
        assertEquals(mActivity.getString(R.string.end), ((Text) child(2)).getText());
        assertEquals(0.96f, child(2).getAlpha(), 0.001);
        assertTrue(child(2).getY() > reborn.getY() + reborn.getHeight());
        Text prompt = (Text) child(3);
        assertEquals(mActivity.getString(R.string.tap_screen), prompt.getText());
        // A change in the prompt's alpha within half a second shows that it pulses.
        float alpha = prompt.getAlpha();
        idle(0.5);
        assertNotEquals(alpha, prompt.getAlpha(), 0.01);
        idle(60); // the prompt keeps pulsing until a tap
        assertFalse(mActivity.isFinishing());
        // A tap during the prompt is expected to clear the scene, stop the music, rewind it to 0
        // and finish the activity.
        tap();
        assertEquals(0, mScene.getChildCount());
        assertFalse(bgm().isPlaying());
        assertEquals(0, bgm().getCurrentPosition());
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void pauseStopsTimeAndMusicAndBackCloses() throws Exception {
        idle(5);
        // Paused at 5 s, before the music starts; 30 s later the scene still shows ed_063, so
        // paused time does not count.
        mController.pause();
        idle(30);
        mController.resume();
        assertEquals("image/ending/ed_063.jpg", asset(child(0)));
        assertFalse(bgm().isPlaying());
        // The 8 s after the resume take the scene past the point where the music starts.
        idle(8);
        String frame = asset(child(0));
        int position = bgm().getCurrentPosition();
        // A pause during the music freezes both the image and the music position, and the resume
        // continues from that same position.
        mController.pause();
        assertFalse(bgm().isPlaying());
        idle(30);
        mController.resume();
        assertEquals(frame, asset(child(0)));
        assertTrue(bgm().isPlaying());
        assertEquals(position, bgm().getCurrentPosition());
        // One more second moves the image on, which shows the scene's timer runs again after the
        // resume.
        idle(1);
        assertNotEquals(frame, asset(child(0)));

        // Down and up both pass through MultiSceneActivity.dispatchKeyEvent; the test expects back
        // to end in finish.
        mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(mActivity.isFinishing());
    }
}
