// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;
import org.andengine.util.color.Color;

/** Measures text with a Paint of its typeface and size. */
public class Font {
	private final ITexture mTexture;
	private final Color mColor;
	/**
	 * Nothing is drawn into the texture, unlike AndEngine, which renders glyphs there; this Paint
	 * only measures.
	 */
	private final Paint mPaint = new Paint();

	public Font(FontManager manager, ITexture texture, Typeface typeface, float size, boolean antiAlias,
			Color color) {
		mTexture = texture;
		mColor = color;
		mPaint.setTypeface(typeface);
		mPaint.setTextSize(size);
		mPaint.setAntiAlias(antiAlias);
	}

	public float measureText(String text) {
		return mPaint.measureText(text);
	}

	public float getLineHeight() {
		Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return metrics.descent - metrics.ascent;
	}
}
