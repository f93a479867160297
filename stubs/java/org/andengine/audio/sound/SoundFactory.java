// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	/** Throws IOException when the asset is missing. */
	public static Sound createSoundFromAsset(SoundManager manager, Context context, String assetPath)
			throws IOException {
		// Only checks that the asset opens; the manager is ignored and the Sound plays nothing,
		// unlike AndEngine's.
		context.getAssets().open(assetPath).close();
		return new Sound();
	}
}
