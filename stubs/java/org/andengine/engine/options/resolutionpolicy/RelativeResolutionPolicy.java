// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.engine.options.resolutionpolicy;

public class RelativeResolutionPolicy extends BaseResolutionPolicy {
	private final float mScaleX;
	private final float mScaleY;

	public RelativeResolutionPolicy(float scaleX, float scaleY) {
		mScaleX = scaleX;
		mScaleY = scaleY;
	}
}
