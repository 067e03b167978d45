/*
 * Static SharedPreferences helpers: booleans in a named file, and longs and Gson-encoded lists in
 * the shared default file.
 */
package com.lannovia.yuanli_android.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lannovia.yuanli_android.app.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences读写工具
 * <p>
 * Methods without a file name use the app's shared "config" file. Lists are stored as JSON text.
 */
public class PreferenceUtils {

    private static final String DEFAULT_FILE = "config";
    private static final Gson gson = new Gson();

    private static SharedPreferences prefs(String file) {
        // Every call fetches the file through the application context, and MODE_PRIVATE limits it
        // to this app.
        return MyApplication.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean2(String file, String key, boolean defValue) {
        return prefs(file).getBoolean(key, defValue);
    }

    public static void putBoolean(String file, String key, boolean value) {
        // apply() writes to disk in the background, but a read in the same process sees the new
        // value at once.
        prefs(file).edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as 0.
     */
    public static long getLong2(String key) {
        // A missing key and a stored 0 cannot be told apart.
        return prefs(DEFAULT_FILE).getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        prefs(DEFAULT_FILE).edit().putLong(key, value).apply();
    }

    /**
     * Never null: nothing stored gives an empty list.
     */
    public static <T> List<T> getList(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = prefs(DEFAULT_FILE).getString(key, null);
        if (json != null) {
            // The stored text must be a JSON array, such as the text putList writes, or parsing
            // throws. Gson turns each element back into cls, so the element types come from the
            // caller's class and not from the stored text.
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
        }
        return list;
    }

    public static <T> void putList(String key, List<T> list) {
        // Gson encodes each element by its runtime class, and the list becomes a JSON array string
        // under the key.
        prefs(DEFAULT_FILE).edit().putString(key, gson.toJson(list)).apply();
    }
}
