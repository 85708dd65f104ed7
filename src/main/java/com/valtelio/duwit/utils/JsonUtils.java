/*
 * Converts between objects and JSON through one shared Gson instance, with helpers for lists,
 * string-keyed maps and single objects.
 */
package com.valtelio.duwit.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public class JsonUtils {

    private static Gson gson = new Gson();

    private JsonUtils() {

    }

    public static String toJson(Object object) {
        if (gson != null) {
            return gson.toJson(object);
        } else {
            return null;
        }
    }

    public static <T> ArrayList<T> parseObjectList(String json, Class<T> type) {
        ArrayList<T> ts = new ArrayList<T>();
        if (gson == null) {
            return ts;
        }
        // Throws if json is not a JSON array; each element is then converted to type on its own.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement jsonElement : array) {
            ts.add(gson.fromJson(jsonElement, type));
        }
        return ts;
    }

    public static <T> Map<String, T> parseObjectMap(String json, Class<T> type) {
        Map<String, T> map = null;
        if (gson == null) {
            return map;
        }
        // Builds Map<String, T> at runtime, so values come back as type rather than Gson's generic
        // maps.
        Type objectType = TypeToken.getParameterized(Map.class, String.class, type).getType();
        map = gson.fromJson(json, objectType);

        return map;
    }

    public static <T> T parseObject(String json, Class<T> type) {
        T t = null;
        if (gson == null) {
            return t;
        }
        t = gson.fromJson(json, type);
        return t;

    }

    public static <T> ArrayList<T> parseArrayList(String jsonString) {
        ArrayList<T> lst = null;
        if (gson == null) {
            return lst;
        }
        // T is erased here, so Gson sees an ArrayList of an unresolved type variable and fills it
        // with its default mapping, such as maps for JSON objects and Double for numbers.
        Type type = new TypeToken<ArrayList<T>>() {
        }.getType();
        lst = gson.fromJson(jsonString, type);
        return lst;
    }


}
