// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;

public class Entity {
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private Entity mParent;
	private float mX;
	private float mY;
	protected float mWidth;
	protected float mHeight;
	private float mAlpha = 1;
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private int mZIndex;
	private boolean mVisible = true;

	public Entity() {
	}

	public Entity(float x, float y, float width, float height) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
	}

	public void attachChild(Entity child) {
		// The stub does not check whether the child already has a parent, unlike AndEngine, which
		// throws IllegalStateException in that case.
		child.mParent = this;
		mChildren.add(child);
	}

	public boolean detachSelf() {
		if (mParent == null) {
			return false;
		}
		mParent.mChildren.remove(this);
		mParent = null;
		return true;
	}

	public Entity getParent() {
		return mParent;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int index) {
		return mChildren.get(index);
	}

	public void setPosition(float x, float y) {
		mX = x;
		mY = y;
	}

	public void setX(float x) {
		mX = x;
	}

	public void setY(float y) {
		mY = y;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setAlpha(float alpha) {
		mAlpha = alpha;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setColor(float red, float green, float blue) {
		mRed = red;
		mGreen = green;
		mBlue = blue;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float scaleX, float scaleY) {
		mScaleX = scaleX;
		mScaleY = scaleY;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public float getScaleY() {
		return mScaleY;
	}

	public void setZIndex(int zIndex) {
		mZIndex = zIndex;
	}

	public int getZIndex() {
		return mZIndex;
	}

	public void setVisible(boolean visible) {
		mVisible = visible;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void registerUpdateHandler(IUpdateHandler handler) {
		mUpdateHandlers.add(handler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler handler) {
		return mUpdateHandlers.remove(handler);
	}

	/** Runs the own update handlers, then the children's updates; either may change the lists. */
	public void onUpdate(float secondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			handler.onUpdate(secondsElapsed);
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(secondsElapsed);
		}
	}

	public void dispose() {
		mUpdateHandlers.clear();
		mChildren.clear();
	}
}
