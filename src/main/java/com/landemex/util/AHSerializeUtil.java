package com.landemex.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON round trip for values kept as strings (parcels, shared preferences, stored client state).
 * A null value serializes to the text "null" and reads back as null.
 */
public class AHSerializeUtil {

    private static final Gson gson = new Gson();

    public static String serialize(Object obj) {
        return gson.toJson(obj);
    }

    /** Reads a JSON array into a list whose items are of the given class. */
    public static <T> List<T> deserializeToList(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static <T> T deserializeToObject(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, cls);
    }
}
