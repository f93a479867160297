/*
 * Base for the scenes of a MultiSceneActivity: it keeps the owning activity, has each subclass
 * prepare its audio during construction, and offers helpers that center sprites on the camera and
 * load sound or music, returning null on failure.
 */
package tw.draridor.lib.game;

import android.view.KeyEvent;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public abstract class BaseScene extends Scene {
	private MultiSceneActivity mActivity;

	public BaseScene(MultiSceneActivity baseActivity) {
		// A touch stays bound to the area it went down on for its later move and up events.
		this.setTouchAreaBindingOnActionDownEnabled(true);

		mActivity = baseActivity;
		// Runs after mActivity is set so the loaders work, but before subclass constructors, so
		// subclass field initializers would overwrite anything assigned here.
		prepareSoundAndMusic();
	}

	public MultiSceneActivity getBaseActivity() {
		return mActivity;
	}

	/**
	 * 初始化這個Scene。
	 */
	public abstract void init();

	/**
	 * 在建構的時候呼叫，用來準備這個Scene的Sound和Music。
	 */
	public abstract void prepareSoundAndMusic();

	public abstract boolean dispatchKeyEvent(final KeyEvent pKeyEvent);

	public Sprite placeToCenter(Sprite sp) {
		// Example: a 100×50 sprite on an 800×480 camera lands at (350, 215).
		sp.setPosition(mActivity.getEngine().getCamera().getWidth() / 2
				- (sp.getWidth() / 2), mActivity.getEngine().getCamera()
				.getHeight() / 2 - (sp.getHeight() / 2));
		return sp;
	}

	public Sprite placeToCenterX(Sprite sp, float y) {
		sp.setPosition(mActivity.getEngine().getCamera().getWidth() / 2
				- (sp.getWidth() / 2), y);
		return sp;
	}

	public Sprite placeToCenterY(Sprite sp, float x) {
		sp.setPosition(x, mActivity.getEngine().getCamera().getHeight() / 2
				- (sp.getHeight() / 2));
		return sp;
	}

	/**
	 * 讀取Sound。
	 * 
	 * @param fileName
	 *            要讀取的檔案名稱
	 * @return 讀取失敗回傳null
	 */
	protected Sound loadSound(String fileName) {
		Sound sound = null;
		MultiSceneActivity activity = getBaseActivity();
		// Returns null without loading when the activity is null or finishing, and also after an
		// IOException.
		if (activity != null && !activity.isFinishing())
			try {
				sound = SoundFactory.createSoundFromAsset(getBaseActivity()
						.getSoundManager(), getBaseActivity(), fileName);
			} catch (final IOException e) {
				e.printStackTrace();
			}
		return sound;
	}

	/**
	 * 讀取Music。
	 * 
	 * @param fileName
	 *            要讀取的檔案名稱
	 * @return 讀取失敗回傳null
	 */
	protected Music loadMusic(String fileName) {
		Music music = null;
		MultiSceneActivity activity = getBaseActivity();
		if (activity != null && !activity.isFinishing())
			try {
				music = MusicFactory.createMusicFromAsset(getBaseActivity()
						.getMusicManager(), getBaseActivity(), fileName);
			} catch (final IOException e) {
				e.printStackTrace();
			}
		return music;
	}
}
