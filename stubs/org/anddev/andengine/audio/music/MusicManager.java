/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.audio.music;

/** Present when the engine was made with music. */
public class MusicManager {
}
