// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	/** Throws IOException when the asset is missing. */
	public static Music createMusicFromAsset(MusicManager manager, Context context, String assetPath)
			throws IOException {
		// Only checks that the asset opens; the Music returned plays nothing, unlike AndEngine's.
		context.getAssets().open(assetPath).close();
		return new Music();
	}
}
