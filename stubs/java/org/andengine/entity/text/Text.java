// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Sized by measuring its text with the font. */
public class Text extends Entity {
	private final CharSequence mText;

	public Text(float x, float y, Font font, CharSequence text, VertexBufferObjectManager vbo) {
		super(x, y, font.measureText(text.toString()), font.getLineHeight());
		mText = text;
	}

	public CharSequence getText() {
		return mText;
	}
}
