/*
 * Plays a frame animation through one Sprite whose atlas holds one frame at a time, reloading the
 * image asset named by getFileName on each frame change. animate only stores settings;
 * updateFrame, called repeatedly, works out the frame from elapsed time and fires the listener
 * callbacks.
 */
package tw.draridor.lib.game;

import android.content.res.AssetManager;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

public abstract class FlipAnimationSprite {

	private Sprite mSprite;

	private BitmapTextureAtlas mAtlas;

	private AssetManager mAssets;

	private int mLastIndex = 0;
	private boolean mLoop;
	private AnimationListener mListener;
	private long mStartTime = 0;
	private long mDuration = 0;
	private int mLoopCount = 0;
	private boolean mIsAnimating = false;

	public FlipAnimationSprite(MultiSceneActivity context, int width,
			int height) {
		mAssets = context.getAssets();

		// The atlas is a power of two of at least 64, but the region shows only width by height of
		// it.
		mAtlas = (BitmapTextureAtlas) AndEngineUtils.createBitmapTextureAtlas(
				context.getTextureManager(), getTwoPowerSize(width),
				getTwoPowerSize(height));
		TextureRegion region = new TextureRegion(mAtlas, 0, 0, width, height);
		mSprite = new Sprite(0, 0, region, context.getVertexBufferObjectManager());

		load(0);
	}

	abstract public String getFileName(int index);

	abstract public int getCount();

	private void load(int index) {
		// Clearing first leaves one source at 0,0, so the new frame replaces the old one.
		mAtlas.clearTextureAtlasSources();
		AssetBitmapTextureAtlasSource source = AssetBitmapTextureAtlasSource
				.create(mAssets, getFileName(index));
		mAtlas.addTextureAtlasSource(source, 0, 0);
	}

	public void attach(Entity parent) {
		parent.attachChild(mSprite);
	}

	public void detach() {
		mSprite.detachSelf();
	}

	/**
	 * duration is milliseconds per frame, not per cycle, and must be nonzero because updateFrame
	 * divides by it.
	 */
	public void animate(long duration, boolean loop, AnimationListener listener) {
		mStartTime = System.currentTimeMillis();
		mLoopCount = 0;
		mDuration = duration;
		mLoop = loop;
		mListener = listener;

		mIsAnimating = true;
	}

	public void animate(long duration, boolean loop) {
		animate(duration, loop, null);
	}

	public void stopAnimation() {
		mIsAnimating = false;
	}

	public void updateFrame() {
		if (mIsAnimating) {
			long diff = System.currentTimeMillis() - mStartTime;
			// Example: duration 100, 4 frames and 950 ms elapsed give index 9 and loop count 2; a
			// looping run fires onLoopFinished once and shows frame 1, while a non-looping run
			// stops and calls onFinished.
			int index = (int) (diff / mDuration);
			int loopCount = index / getCount();

			if (loopCount > mLoopCount) {
				mLoopCount = loopCount;
				if (!mLoop) {
					mIsAnimating = false;
					if (mListener != null)
						mListener.onFinished();
					return;
				} else if (mListener != null) {
					mListener.onLoopFinished();
				}
			}

			index = index % getCount();
			// The asset is reloaded only when the frame actually changes.
			if (index != mLastIndex) {
				if (mListener != null)
					mListener.onFrameChanged(index);
				load(index);
				mLastIndex = index;
			}
		}
	}

	public void setPosition(float x, float y) {
		mSprite.setPosition(x, y);
	}

	public void setAlpha(float alpha) {
		mSprite.setAlpha(alpha);
	}

	public void setScale(float scale) {
		mSprite.setScale(scale);
	}

	public float getWidth() {
		return mSprite.getWidth();
	}

	public float getHeight() {
		return mSprite.getHeight();
	}

	private int getTwoPowerSize(float originSize) {
		// Returns the smallest power of two, at least 64, that reaches (int)(originSize + 1): 100
		// gives 128, 128 gives 256, and 10 gives 64.
		int size = (int) (originSize + 1);
		int result = 64;
		while (result < size) {
			result = result * 2;
		}
		return result;
	}

	public interface AnimationListener {
		/**
		 * 當不是loop的動畫播放完成的時候呼叫這個method，之後動畫就會停止。
		 */
		void onFinished();

		/**
		 * loop的動畫每次loop結束的時候呼叫這個method。
		 */
		void onLoopFinished();

		/**
		 * 當動畫每個Frame改變的時候，每當動畫displaying的Frame改變的時候
		 * 就會呼叫這個callback。
		 * 
		 * @param index
		 *            , 改變後顯示的Frame的index
		 */
		void onFrameChanged(int index);
	}
}
