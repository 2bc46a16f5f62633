/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.opengl.texture;

/** A texture; the stand-in uploads and draws nothing, so it holds nothing. */
public class Texture {
}
