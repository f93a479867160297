// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.BaseResolutionPolicy;

public class EngineOptions {
	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final BaseResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;

	public EngineOptions(boolean fullscreen, ScreenOrientation orientation, BaseResolutionPolicy policy,
			Camera camera) {
		mFullscreen = fullscreen;
		mScreenOrientation = orientation;
		mResolutionPolicy = policy;
		mCamera = camera;
	}

	public Camera getCamera() {
		return mCamera;
	}
}
