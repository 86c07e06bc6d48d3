// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for MVVMHabit's preferences helper (the library is not served): reads and writes the
 * application's default SharedPreferences. A missing string reads as "".
 */
public class PreferenceStore {

    private final SharedPreferences preferences;

    private PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The store over the current application context (the platform caches the preferences file).
     */
    public static PreferenceStore getInstance() {
        return new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()));
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
