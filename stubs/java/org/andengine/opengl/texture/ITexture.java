// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();
}
