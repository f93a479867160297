// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.engine.options.resolutionpolicy;

public class FixedResolutionPolicy extends BaseResolutionPolicy {
	private final int mWidth;
	private final int mHeight;

	public FixedResolutionPolicy(int width, int height) {
		mWidth = width;
		mHeight = height;
	}
}
