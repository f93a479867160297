/*
 * Loads one asset image into a texture atlas sized exactly to it, and wraps the whole atlas in a
 * new sprite at (0, 0). Each call builds its own source, region and sprite.
 */
package tw.draridor.lib.game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

/** Makes sprites of the images under assets/image. */
public class ResourceUtil {
	private static final String IMAGE_DIR = "image/";

	private MultiSceneActivity mActivity;

	public ResourceUtil(MultiSceneActivity activity) {
		mActivity = activity;
	}

	/** A new sprite of the image, at the image's size, on an atlas of its own. */
	public Sprite getSprite(String fileName) {
		AssetBitmapTextureAtlasSource source = AssetBitmapTextureAtlasSource
				.create(mActivity.getAssets(), IMAGE_DIR + fileName);
		// The atlas takes the image's own size, so the region at (0, 0) covers the whole image
		// with no padding.
		int width = source.getTextureWidth();
		int height = source.getTextureHeight();
		BitmapTextureAtlas atlas = (BitmapTextureAtlas) AndEngineUtils.createBitmapTextureAtlas(
				mActivity.getTextureManager(), width, height);
		atlas.addTextureAtlasSource(source, 0, 0);
		TextureRegion region = new TextureRegion(atlas, 0, 0, width, height);
		// The sprite is not attached to any scene here; the caller places and attaches it.
		return new Sprite(0, 0, region, mActivity.getVertexBufferObjectManager());
	}
}
