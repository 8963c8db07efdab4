// Stand-in for Spot's PreferencesUtil (io.github.kobakei.spot.internal): reads and writes one
// key of the named SharedPreferences file (Context.getSharedPreferences(name, MODE_PRIVATE)).
package io.github.kobakei.spot.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesUtil {
    private PreferencesUtil() {
    }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void clear(Context context, String name) {
        prefs(context, name).edit().clear().apply();
    }

    public static boolean contains(Context context, String name, String key) {
        return prefs(context, name).contains(key);
    }

    public static boolean getBoolean(Context context, String name, String key, boolean defValue) {
        return prefs(context, name).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String name, String key, int defValue) {
        return prefs(context, name).getInt(key, defValue);
    }

    public static long getLong(Context context, String name, String key, long defValue) {
        return prefs(context, name).getLong(key, defValue);
    }

    public static String getString(Context context, String name, String key, String defValue) {
        return prefs(context, name).getString(key, defValue);
    }

    public static void putBoolean(Context context, String name, String key, boolean value) {
        prefs(context, name).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String name, String key, int value) {
        prefs(context, name).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String name, String key, long value) {
        prefs(context, name).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }
}
