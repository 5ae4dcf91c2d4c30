/**
 * Stand-in for Tray's TrayPreferences (not served by any registry here): a module's preferences
 * kept in SharedPreferences named after the module. Every value is stored as text and parsed on
 * read, so a key written as int can be read back as long.
 */
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.TrayStorage;

public class TrayPreferences {

    private final SharedPreferences prefs;

    public TrayPreferences(Context context, String module, int version, TrayStorage.Type type) {
        prefs = context.getSharedPreferences(module, Context.MODE_PRIVATE);
    }

    /** A null value leaves no text behind, so later reads give their default. */
    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public String getString(String key, String defaultValue) {
        String text = prefs.getString(key, null);
        return text != null ? text : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String text = prefs.getString(key, null);
        return text != null ? Boolean.parseBoolean(text) : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        String text = prefs.getString(key, null);
        return text != null ? Long.parseLong(text) : defaultValue;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
