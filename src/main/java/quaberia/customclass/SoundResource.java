/*
 * Holder for a public octoattack Sound field alongside context and activity references.
 */
package quaberia.customclass;

import android.content.Context;

import classteacher.app.fishing_with_grammar.MainActivity;

import org.anddev.andengine.audio.sound.Sound;

public class SoundResource {

	public Sound octoattack;
	Context context;
	MainActivity main;
	
	
	public void loadSound(){
		context = this.context;
	}

	
}
