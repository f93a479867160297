// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;

/** Holds the image sources placed on it; a source must fit inside the atlas. */
public class BitmapTextureAtlas extends Texture {
	private final List<AssetBitmapTextureAtlasSource> mSources = new ArrayList<AssetBitmapTextureAtlasSource>();

	public BitmapTextureAtlas(TextureManager manager, int width, int height, TextureOptions options) {
		super(width, height, options);
	}

	public void addTextureAtlasSource(AssetBitmapTextureAtlasSource source, int x, int y) {
		if (x < 0 || y < 0 || x + source.getTextureWidth() > getWidth()
				|| y + source.getTextureHeight() > getHeight()) {
			throw new IllegalArgumentException(source.getAssetPath() + " does not fit the atlas at " + x + "," + y);
		}
		mSources.add(source);
	}

	public void clearTextureAtlasSources() {
		mSources.clear();
	}

	public List<AssetBitmapTextureAtlasSource> getTextureAtlasSources() {
		return mSources;
	}
}
