// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private Background mBackground;
	private boolean mBackgroundEnabled;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public void setBackground(Background background) {
		mBackground = background;
	}

	public void setBackgroundEnabled(boolean enabled) {
		mBackgroundEnabled = enabled;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
		mTouchAreaBindingOnActionDownEnabled = enabled;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener listener) {
		mOnSceneTouchListener = listener;
	}

	public boolean onSceneTouchEvent(TouchEvent event) {
		// Only the listener is asked here, while AndEngine first offers the touch to registered
		// touch areas and any child scene.
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, event);
	}
}
