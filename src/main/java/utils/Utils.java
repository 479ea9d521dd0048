/*
 * Small static helpers: debug logging under the tag Downloads, and one flag in the settings
 * preferences.
 */
package utils;

import android.content.Context;
import android.util.Log;

public class Utils {
    public static void log(String message) {
        Log.d("Downloads", message);
    }

    /** Keeps whether the user stopped the foreground service. */
    public static void setServiceStopped(Context context, boolean stopped) {
        // apply updates the in-memory preferences at once and writes them to disk later.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putBoolean("service_stopped", stopped).apply();
    }
}
