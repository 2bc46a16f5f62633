/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.audio.music;

/** A music track that keeps its state; it makes no sound. */
public class Music {
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}
