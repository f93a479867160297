/*
 * Each frame steps every child once and finishes on the first frame where all children are
 * finished. A child that finished earlier ignores the extra calls, and an empty set finishes on
 * frame 0.
 */
package tw.draridor.action;

/**
 * Runs its actions together, one frame of each per updateFrame, until all of them are finished.
 */
public class ActionSet extends Action {
    private Action[] mActions;

    public ActionSet(Action.Callback callback, Action... actions) {
        super(callback);
        mActions = actions;
    }

    @Override
    protected boolean onFrame(int frame) {
        boolean finished = true;
        for (Action action : mActions) {
            action.updateFrame();
            finished &= action.isFinished();
        }
        return finished;
    }
}
