// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** An image asset, sized by reading its bounds. */
public class AssetBitmapTextureAtlasSource {
	private final String mAssetPath;
	private final int mWidth;
	private final int mHeight;

	private AssetBitmapTextureAtlasSource(String assetPath, int width, int height) {
		mAssetPath = assetPath;
		mWidth = width;
		mHeight = height;
	}

	public static AssetBitmapTextureAtlasSource create(AssetManager assets, String assetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = assets.open(assetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// Throws, where AndEngine only logs the failure and goes on.
			throw new IllegalArgumentException("Failed loading asset: " + assetPath, e);
		}
		return new AssetBitmapTextureAtlasSource(assetPath, options.outWidth, options.outHeight);
	}

	public String getAssetPath() {
		return mAssetPath;
	}

	public int getTextureWidth() {
		return mWidth;
	}

	public int getTextureHeight() {
		return mHeight;
	}
}
