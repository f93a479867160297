/*
 * Wraps a solid rectangle together with the entity it is shown under and an optional Action that
 * drives it frame by frame; attach and detach add and remove the rectangle from that parent, and
 * updateFrame steps the action.
 */
package tw.draridor;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tw.draridor.action.Action;

public class ColorRectangle {

    private Entity mParent = null;
    private Rectangle mRect = null;

    private Action mAction = null;

    // ===========================================================
    // Constructors
    // ===========================================================

    public ColorRectangle(final Entity parent, final float width, final float height,
            final VertexBufferObjectManager rectVBO) {
        mParent = parent;
        // Placed at the parent's origin; only its size is set here.
        mRect = new Rectangle(0, 0, width, height, rectVBO);
    }

    public void setColor(final float r, final float g, final float b) {
        mRect.setColor(r, g, b);
    }

    public void setZIndex(final int index) {
        mRect.setZIndex(index);
    }

    public void setAlpha(final float alpha) {
        mRect.setAlpha(alpha);
    }

    public final void attach() {
        mParent.attachChild(mRect);
    }

    public final void detach() {
        mRect.detachSelf();
    }

    public final void setAction(final Action action) {
        mAction = action;
    }

    public final Action getAction() {
        return mAction;
    }

    public final void updateFrame() {
        // A missing or finished action is skipped, so callers can call this every frame without
        // checking.
        if (mAction == null || mAction.isFinished()) {
            return;
        }

        mAction.updateFrame();
    }

}
