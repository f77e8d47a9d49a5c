/*
 * Sends a debug-level message to Android's log under the given tag.
 */
package ads.mediation;

import android.util.Log;

public class Logger {
	public static void log(String message, String tag) {
		Log.d(tag, message);
	}
}
