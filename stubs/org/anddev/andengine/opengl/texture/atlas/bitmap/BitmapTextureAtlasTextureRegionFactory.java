/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Makes regions sized from the PNG header of an asset; a missing or broken asset throws. */
public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		int[] size = readPngSize(pContext, pAssetPath);
		return new TextureRegion(pAtlas, pAssetPath, pX, pY, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY, int pTileColumns, int pTileRows) {
		int[] size = readPngSize(pContext, pAssetPath);
		return new TiledTextureRegion(pAtlas, pAssetPath, pX, pY, size[0], size[1], pTileColumns, pTileRows);
	}

	/** Width and height from the IHDR chunk, which follows the 8-byte signature and its 8-byte chunk header. */
	private static int[] readPngSize(Context pContext, String pAssetPath) {
		try (DataInputStream in = new DataInputStream(pContext.getAssets().open(pAssetPath))) {
			byte[] head = new byte[16];
			in.readFully(head);
			if (head[1] != 'P' || head[2] != 'N' || head[3] != 'G') {
				throw new IllegalArgumentException("Not a PNG asset: " + pAssetPath);
			}
			return new int[] { in.readInt(), in.readInt() };
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read asset: " + pAssetPath, e);
		}
	}
}
