/*
 * Wraps a SharedPreferences file opened privately in the constructor, with keyed reads and writes
 * for strings, ints and booleans.
 */
package Common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class LocalDatabase {

	private Context context;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;

	@SuppressLint("CommitPrefEdits")
	public LocalDatabase(Context context) {
		this.context = context;
		sharedPreferences = this.context.getSharedPreferences("MYPersonal",
				Context.MODE_PRIVATE);
		// One editor is created here and reused by every write method, and each write commits
		// synchronously, so the value is stored before the method returns.
		editor = sharedPreferences.edit();
	}

	public void WriteUserPassword(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	public String ReadUserPassword(String key) {
		// A missing key reads as an empty string.
		return sharedPreferences.getString(key, "");
	}

	/**
	 * A missing key reads as 0.
	 */
	public int readData(String key) {
		return sharedPreferences.getInt(key, 0);
	}

	public void writeData(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	public void writeCanResume(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

}
