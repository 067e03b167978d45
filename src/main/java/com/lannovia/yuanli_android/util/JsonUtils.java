package com.lannovia.yuanli_android.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 原始JSON文本读取工具
 * <p>
 * Reads one field of a JSON object text. Object and array values come back as their JSON text, so
 * nested fields are read in two steps. Text that is not a JSON object, or a missing field, gives
 * null for strings and 0 for numbers.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    private static JsonElement get(String json, String key) {
        if (json == null) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonElement value = ((JsonObject) root).get(key);
            return value == null || value.isJsonNull() ? null : value;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getString(String json, String key) {
        JsonElement value = get(json, key);
        if (value == null) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static int getInt2(String json, String key) {
        JsonElement value = get(json, key);
        try {
            return value != null && value.isJsonPrimitive() ? value.getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getCode(String json) {
        return getInt2(json, "code");
    }

    /**
     * Same rule as BaseResponse: only code 200 is a success.
     */
    public static boolean isSuccess(String json) {
        return getCode(json) == 200;
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
