/*
 * Static typed getters and setters over one private preference file; each call fetches the file by
 * name, then reads with a default or writes with apply.
 */
package selmevio.com.rptworkouttracker.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's preferences, all in one preference file.
 */
public class sharedPrefHelper {

    /**
     * AppTestSupport.preferences opens this same name, so tests see what the app stores.
     */
    private static final String PREF_FILE = "PREFERENCES";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public static String getSharedPreferenceString(Context context, String key, String defValue) {
        // Returns defValue when the key is absent; a key stored under another type makes the
        // getter throw ClassCastException.
        return preferences(context).getString(key, defValue);
    }

    public static int getSharedPreferenceInt(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public static long getSharedPreferenceLong(Context context, String key, long defValue) {
        return preferences(context).getLong(key, defValue);
    }

    public static void setSharedPreferenceString(Context context, String key, String value) {
        // apply changes the in-memory values at once and writes to disk in the background,
        // reporting no failure.
        preferences(context).edit().putString(key, value).apply();
    }

    public static void setSharedPreferenceInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void setSharedPreferenceLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }
}
