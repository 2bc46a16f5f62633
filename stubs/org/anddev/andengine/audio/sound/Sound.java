/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.audio.sound;

/** A sound that keeps whether it was played; it makes no sound. */
public class Sound {
	private boolean mPlayed;

	public void play() {
		mPlayed = true;
	}
}
