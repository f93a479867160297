package tw.draridor.lib.game;

import android.graphics.Typeface;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.BaseResolutionPolicy;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.engine.options.resolutionpolicy.FixedResolutionPolicy;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.engine.options.resolutionpolicy.RelativeResolutionPolicy;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.color.Color;

public class AndEngineUtils {

	/** Create the engine options of AndEngine. */
	public static EngineOptions createEngineOptions(boolean fullScreen,
			ScreenOrientation orientation, float cameraWidth,
			float cameraHeight, ResolutionPolicyType resType) {

		// The camera covers cameraWidth by cameraHeight from the origin, and the same two sizes
		// are given to the resolution policy.
		Camera camera = new Camera(0, 0, cameraWidth, cameraHeight);
		// RELATIVE reads only the third argument and uses it for both scales, so here it always
		// gets 1.
		EngineOptions options = new EngineOptions(fullScreen, orientation,
				resType.getResolutionPolicy(cameraWidth, cameraHeight, 1),
				camera);

		return options;
	}

	/** Create a BitmapTextureAtlas and load it in TextureManager. */
	public static Texture createBitmapTextureAtlas(
			TextureManager textureManager, int width, int height) {

		BitmapTextureAtlas texture = new BitmapTextureAtlas(textureManager,
				width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The atlas is loaded here, so the caller gets a texture ready to use.
		textureManager.loadTexture(texture);
		return texture;
	}

	/**
	 * Create a font object and load it in FontManager.
	 * 
	 * @param fontManager
	 *            , The FontManager that the new Font is loaded to.
	 * @param texture
	 *            , the texture of this font
	 * @param face
	 *            , Typeface
	 * @param size
	 *            , the size of this font.
	 * @param color
	 *            , the color of this Font.
	 * @return Font, The new Font.
	 */
	public static Font createFont(FontManager fontManager, ITexture texture,
			Typeface face, float size, Color color) {

		// The true argument turns on antialiasing for the glyphs.
		Font font = new Font(fontManager, texture, face, size, true, color);
		fontManager.loadFont(font);
		return font;
	}

	/**
	 * Each constant builds its policy from the arguments it needs and ignores the rest.
	 */
	public static enum ResolutionPolicyType {
		FILL {
			public BaseResolutionPolicy getResolutionPolicy(float width,
					float height, float nothing) {
				return new FillResolutionPolicy();
			}
		},
		FIXED {
			public BaseResolutionPolicy getResolutionPolicy(float width,
					float height, float nothing) {
				// Fractional sizes are truncated, for example 480.9 becomes 480.
				return new FixedResolutionPolicy((int) width, (int) height);
			}
		},
		RATIO {
			public BaseResolutionPolicy getResolutionPolicy(float width,
					float height, float nothing) {
				// The two values are used as a width to height ratio, so 800 and 480 keep a 5:3
				// shape.
				return new RatioResolutionPolicy(width, height);
			}
		},
		RELATIVE {
			public BaseResolutionPolicy getResolutionPolicy(
					float widthOrPercent, float height, float percentHeight) {
				return new RelativeResolutionPolicy(percentHeight,
						percentHeight);
			}
		};

		public abstract BaseResolutionPolicy getResolutionPolicy(
				float widthOrPercent, float height, float percentHeight);
	}

}
