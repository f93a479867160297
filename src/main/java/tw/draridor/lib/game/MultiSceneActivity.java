/*
 * Sends key events to the engine's current scene when that scene is a BaseScene, and uses the
 * activity's own handling otherwise.
 */
package tw.draridor.lib.game;

import android.view.KeyEvent;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The game activity whose scenes are BaseScenes. Key events go to the running scene first.
 */
public abstract class MultiSceneActivity extends SimpleBaseGameActivity {

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// A scene that returns false leaves the event to the default handling, so back closes
		// the activity.
		Scene scene = getEngine().getScene();
		if (scene instanceof BaseScene && ((BaseScene) scene).dispatchKeyEvent(event)) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
}
