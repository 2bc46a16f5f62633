/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	/** Prefixes the names given to createSoundFromAsset (not music paths). */
	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetName) throws IOException {
		if (pSoundManager == null) {
			throw new IllegalStateException("The engine was made without sound");
		}
		pContext.getAssets().open(sAssetBasePath + pAssetName).close();
		return new Sound();
	}
}
