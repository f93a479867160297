/*
 * Keeps a game object's state (position, drawing offset, flip, alpha, visibility and a current
 * Action) separate from its sprites, and copies that state onto the active sprite in update.
 * Subclasses attach sprites, and each attached sprite becomes the active one; they also set an
 * Action. updateFrame then advances that action one frame and syncs the sprite again.
 */
package tw.draridor;

import java.util.HashSet;
import java.util.Set;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

import tw.draridor.action.Action;
import tw.draridor.lib.game.GameUtil;
import tw.draridor.lib.game.ResourceUtil;

public class GameObject {
    private Entity mParent = null;
    private ResourceUtil mResUtil = null;
    private Sprite mActiveSprite = null;
    private Set<Sprite> mSprites = new HashSet<Sprite>();
    private float mOffsetX;
    private float mOffsetY;
    private float mX;
    private float mY;
    private boolean mIsFlippedHorizontal = false;
    private float mAlpha = 1f;
    private boolean mIsVisible = true;
    private Action mAction = null;

    public GameObject(Entity parent, ResourceUtil resUtil) {
        mParent = parent;
        mResUtil = resUtil;
    }

    public ResourceUtil getResourceUtil() {
        return mResUtil;
    }

    public final float getOffsetX() {
        return mOffsetX;
    }

    public final float getOffsetY() {
        return mOffsetY;
    }

    public final void setOffset(float x, float y) {
        mOffsetX = x;
        mOffsetY = y;
    }

    public final float getX() {
        return mX;
    }

    public final float getY() {
        return mY;
    }

    public final void setPosition(float x, float y) {
        mX = x;
        mY = y;
    }

    public final void setFlippedHorizontal(boolean flipped) {
        mIsFlippedHorizontal = flipped;
    }

    public final boolean isFlippedHorizontal() {
        return mIsFlippedHorizontal;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setVisible(boolean isVisible) {
        mIsVisible = isVisible;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * Hit test against a box the size of the active sprite. The box is centered horizontally on mX
     * + mOffsetX and extends up from mY + mOffsetY by the sprite's height, the same box update
     * draws into. A sprite must have been attached first.
     */
    public boolean collision(float x, float y) {
        float halfWidth = mActiveSprite.getWidth() / 2f;
        float height = mActiveSprite.getHeight();

        float px = mX + mOffsetX;
        float py = mY + mOffsetY;

        return GameUtil.between(x, px - halfWidth, px + halfWidth)
                && GameUtil.between(y, py - height, py);
    }

    /**
     * Anchors the sprite at its bottom center: with mX at 100, no offset and a 40 px wide sprite,
     * its left edge goes to 80. The integer part of mY becomes the Z index, so objects lower on
     * screen get higher values.
     */
    final protected void update() {
        if (mActiveSprite != null) {
            mActiveSprite.setPosition(mX + mOffsetX - mActiveSprite.getWidth() / 2f, mY + mOffsetY
                    - mActiveSprite.getHeight());
            mActiveSprite.setZIndex((int) mY);
            mActiveSprite.setFlippedHorizontal(mIsFlippedHorizontal);
            mActiveSprite.setAlpha(mAlpha);
            mActiveSprite.setVisible(mIsVisible);
        }
    }

    public void updateFrame() {
        // The action runs only while it is unfinished, but the sprite is synced on every call.
        if (mAction != null && !mAction.isFinished()) {
            mAction.updateFrame();
        }
        update();
    }

    /**
     * The newest sprite becomes the active one and is synced at once, so it appears with the
     * object's current state.
     */
    final protected void attach(Sprite sprite) {
        mSprites.add(sprite);
        mActiveSprite = sprite;
        mParent.attachChild(sprite);
        update();
    }

    /**
     * The sprites stay in mSprites and mActiveSprite is kept, so update still positions the last
     * active sprite.
     */
    final protected void detachAll() {
        for (Sprite sprite : mSprites) {
            sprite.detachSelf();
        }
    }

    final protected void setAction(Action action) {
        mAction = action;
    }

    final protected Action getAction() {
        return mAction;
    }

    protected Entity getParent() {
        return mParent;
    }

}
