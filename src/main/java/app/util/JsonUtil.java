package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JsonUtil {

    public static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null for empty input or JSON that fails to parse, so callers must check for null.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Never null: empty, unparsable or non-array input gives an empty list. An element that fails
     * to convert stops the loop, and the items before it are returned.
     */
    public static <T> List<T> parseList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonArray()) {
                for (JsonElement item : element.getAsJsonArray()) {
                    list.add(GSON.fromJson(item, cls));
                }
            }
        } catch (Exception e) {
            return list;
        }
        return list;
    }

    public static <T> List<T> parseArray(String json, Class<T> cls) {
        return parseList(json, cls);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        return parseList(json, cls);
    }

    public static <T> List<T> toList(String json, Class<T> cls) {
        return parseList(json, cls);
    }

    /**
     * Compares serialized JSON, so objects of different classes with equal serialized fields count
     * as the same, and two nulls are equal.
     */
    public static boolean isSame(Object a, Object b) {
        return TextUtils.equals(toJson(a), toJson(b));
    }

    /**
     * Joins each element's toString() with commas; null or empty gives "".
     */
    public static String join(List<?> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    public static String listToString(List<?> list) {
        return join(list);
    }
}
