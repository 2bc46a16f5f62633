/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	/** The path is used as given; the asset must exist. */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		if (pMusicManager == null) {
			throw new IllegalStateException("The engine was made without music");
		}
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
