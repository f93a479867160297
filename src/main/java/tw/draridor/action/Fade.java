/*
 * Linear alpha tween that only reports each frame's alpha through its callback and leaves applying
 * it to the caller.
 */
package tw.draridor.action;

/**
 * Fades linearly from one alpha on the first frame to another on the last.
 */
public class Fade extends Action {

    public interface Callback extends Action.Callback {
        void onFade(float alpha);
    }

    private float mFrom;
    private float mTo;
    private int mFrames;
    private Callback mCallback;

    public Fade(float from, float to, int frames, Callback callback) {
        super(callback);
        mFrom = from;
        mTo = to;
        mFrames = frames;
        mCallback = callback;
    }

    @Override
    protected boolean onFrame(int frame) {
        // From 1 to 0 over 3 frames this reports 1, 0.5 and 0.
        mCallback.onFade(mFrom + (mTo - mFrom) * getRate(frame, mFrames));
        // Ends on frame mFrames - 1; with mFrames 0 or less it ends on frame 0 at the end alpha.
        return frame >= mFrames - 1;
    }
}
