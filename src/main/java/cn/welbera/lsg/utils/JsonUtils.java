/*
 * Parses JSON text into org.json objects, Gson-mapped beans or typed ArrayLists, all through one
 * shared Gson instance.
 */
package cn.welbera.lsg.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers. Bean fields are named after the JSON keys. Bad input gives null rather than an
 * exception; an empty string gives an empty list.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static JSONObject pareJsonObject(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Gson's parse errors are RuntimeExceptions, so they become null; empty input also gives null
     * from Gson itself.
     */
    public static <T> T parse(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> List<T> parseList(String jsonArray, Class<T> cls) {
        return json2List(jsonArray, cls);
    }

    public static <T> ArrayList<T> json2List(String jsonArray, Class<T> cls) {
        if (jsonArray == null || jsonArray.trim().isEmpty()) {
            return new ArrayList<>();
        }
        try {
            // TypeToken.getParameterized builds ArrayList<cls> at run time, because a Class alone
            // cannot carry the element type; a literal JSON null gives an empty list.
            ArrayList<T> list = GSON.fromJson(jsonArray, TypeToken.getParameterized(ArrayList.class, cls).getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
