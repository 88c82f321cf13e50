/*
 * Every reader ends in read and both writers in save, so they share the one private file "MyPref";
 * save uses commit, which writes the file synchronously on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept as strings in one SharedPreferences file. Every getter returns "" for a
 * key that was never saved.
 */
public class PreferenceReader {

    private static final String FILE_NAME = "MyPref";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String read(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    /**
     * getValue, readValue, getString and getPreference each just call read with the same
     * arguments.
     */
    public static String getValue(Context context, String key) {
        return read(context, key);
    }

    public static String readValue(Context context, String key) {
        return read(context, key);
    }

    public static String getString(Context context, String key) {
        return read(context, key);
    }

    public static String getPreference(Context context, String key) {
        return read(context, key);
    }

    public static void save(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).commit();
    }

    /**
     * Same as save.
     */
    public static void putValue(Context context, String key, String value) {
        save(context, key, value);
    }
}
