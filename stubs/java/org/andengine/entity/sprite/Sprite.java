// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Sized by its texture region. */
public class Sprite extends Entity {
	private final TextureRegion mTextureRegion;
	private boolean mFlippedHorizontal;

	public Sprite(float x, float y, TextureRegion region, VertexBufferObjectManager vbo) {
		super(x, y, region.getWidth(), region.getHeight());
		mTextureRegion = region;
	}

	public TextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	public void setFlippedHorizontal(boolean flipped) {
		mFlippedHorizontal = flipped;
	}

	public boolean isFlippedHorizontal() {
		return mFlippedHorizontal;
	}
}
