/*
 * Builds one EndingScene in onCreateScene, starts it with a listener whose onFinish closes the
 * activity, and forwards the activity's pause and resume to that scene. mIsPaused ties each resume
 * to an earlier pause, so the first resume after creation leaves the scene alone.
 */
package tw.draridor;

import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;

import tw.draridor.lib.game.AndEngineUtils;
import tw.draridor.lib.game.AndEngineUtils.ResolutionPolicyType;
import tw.draridor.lib.game.MultiSceneActivity;

/**
 * Shows the ending on an 800 x 480 camera and closes when it is over.
 */
public class MainActivity extends MultiSceneActivity {
    private static final int CAMERA_WIDTH = 800;
    private static final int CAMERA_HEIGHT = 480;

    private EndingScene mScene;
    /**
     * Set by every onPause and cleared by the next onResume, which alone calls the scene's resume.
     */
    private boolean mIsPaused = false;

    @Override
    public EngineOptions onCreateEngineOptions() {
        return AndEngineUtils.createEngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, CAMERA_WIDTH,
                CAMERA_HEIGHT, ResolutionPolicyType.RATIO);
    }

    @Override
    protected void onCreateResources() {
    }

    @Override
    protected Scene onCreateScene() {
        mScene = new EndingScene(this, CAMERA_WIDTH, CAMERA_HEIGHT);
        mScene.start(new EndingScene.Listener() {
            @Override
            public void onFinish() {
                finish();
            }
        });
        return mScene;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScene.pause();
        mIsPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start() registered the scene's timer, so only a resume after a pause registers it again.
        if (mIsPaused) {
            mIsPaused = false;
            mScene.resume();
        }
    }
}
