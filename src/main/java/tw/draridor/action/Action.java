/*
 * Base of frame-stepped animations. A driver calls updateFrame once per game frame. It counts
 * frames from 0, passes each to the subclass's onFrame, and latches the finished flag that onFrame
 * returns. ActionSet drives several actions at once, and Fade and Scale turn the frame count into
 * a rate with getRate.
 */
package tw.draridor.action;

/**
 * An action that moves one frame each updateFrame call. The callback hears onInit on the first
 * frame and onFinish once after the last one; after that updateFrame does nothing.
 */
public abstract class Action {

    public interface Callback {
        void onInit(Action action);

        void onFinish(Action action);
    }

    private Callback mCallback = null;
    private int mFrame = 0;
    private boolean mIsFinished = false;

    public Action(Callback callback) {
        mCallback = callback;
    }

    /**
     * Plays the frame, counted from 0, and returns true when it was the last one.
     */
    protected abstract boolean onFrame(int frame);

    public final void updateFrame() {
        if (mIsFinished) {
            return;
        }
        // Fires before frame 0 is played, so the callback can prepare what onFrame relies on.
        if (mFrame == 0 && mCallback != null) {
            mCallback.onInit(this);
        }
        // Post-increment, so onFrame sees 0, 1, 2 and so on; once it returns true, the flag stays
        // set and later calls return at once.
        mIsFinished = onFrame(mFrame++);
        if (mIsFinished && mCallback != null) {
            mCallback.onFinish(this);
        }
    }

    public final boolean isFinished() {
        return mIsFinished;
    }

    /**
     * How far a frame is through frames: 0 on the first frame and 1 on the last.
     */
    protected static float getRate(int frame, int frames) {
        // For 5 frames the rate is 0, 0.25, 0.5, 0.75, 1; with 0 or 1 frames it is always 1, so
        // the action jumps to its end.
        return frames > 1 ? frame / (float) (frames - 1) : 1f;
    }
}
