/*
 * Lets a caller receive a boolean result and a file when work completes.
 */
package classteacher.app.fishing_with_grammar;

import java.io.File;

public interface Callback{
	public void isComplete(boolean result, File file);
}
