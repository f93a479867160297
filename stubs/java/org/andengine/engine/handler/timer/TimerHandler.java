// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Calls back each time its interval has passed; without autoReset only the first time. */
public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mCallback;
	private float mSecondsElapsed;
	private boolean mCalled;

	public TimerHandler(float timerSeconds, boolean autoReset, ITimerCallback callback) {
		mTimerSeconds = timerSeconds;
		mAutoReset = autoReset;
		mCallback = callback;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		mSecondsElapsed += secondsElapsed;
		while (mSecondsElapsed >= mTimerSeconds && (mAutoReset || !mCalled)) {
			mSecondsElapsed -= mTimerSeconds;
			mCalled = true;
			mCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mCalled = false;
	}
}
