// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.audio.music;

import android.os.SystemClock;

/** Stands in for the audio device too: keeps the playing state and the position, and plays nothing. */
public class Music {
	private boolean mPlaying;
	private int mPosition;
	private long mStartTime;

	public void play() {
		if (!mPlaying) {
			mPlaying = true;
			mStartTime = SystemClock.uptimeMillis();
		}
	}

	public void pause() {
		mPosition = getCurrentPosition();
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void seekTo(int milliseconds) {
		mPosition = milliseconds;
		mStartTime = SystemClock.uptimeMillis();
	}

	/** Milliseconds played. */
	public int getCurrentPosition() {
		// The position comes from the uptime clock, not from a MediaPlayer as in AndEngine's
		// Music.
		return mPlaying ? mPosition + (int) (SystemClock.uptimeMillis() - mStartTime) : mPosition;
	}
}
