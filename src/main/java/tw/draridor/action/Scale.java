/*
 * Linear scale tween with separate x and y ranges; each frame reports both scales to the callback,
 * which applies them.
 */
package tw.draridor.action;

/**
 * Scales linearly from (fromX, fromY) on the first frame to (toX, toY) on the last.
 */
public class Scale extends Action {

    public interface Callback extends Action.Callback {
        void onScale(float scaleX, float scaleY);
    }

    private float mFromX;
    private float mFromY;
    private float mToX;
    private float mToY;
    private int mFrames;
    private Callback mCallback;

    public Scale(float fromX, float fromY, float toX, float toY, int frames, Callback callback) {
        super(callback);
        mFromX = fromX;
        mFromY = fromY;
        mToX = toX;
        mToY = toY;
        mFrames = frames;
        mCallback = callback;
    }

    @Override
    protected boolean onFrame(int frame) {
        // One rate drives both axes, so they reach their end values together; from 0 to 1 over 20
        // frames, frame 18 gives 18/19.
        float rate = getRate(frame, mFrames);
        mCallback.onScale(mFromX + (mToX - mFromX) * rate, mFromY + (mToY - mFromY) * rate);
        // Same end rule as Fade: the last frame is mFrames - 1.
        return frame >= mFrames - 1;
    }
}
