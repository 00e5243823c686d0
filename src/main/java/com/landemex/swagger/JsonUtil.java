/*
 * Converts between Java objects and JSON strings with Gson, using one shared builder that writes
 * null fields and formats dates with a fixed pattern. Every call builds a fresh Gson from that
 * builder. The two deserialize methods choose a target type from the simple name of the given
 * class, compared case-insensitively against a fixed set. Listed model names map to their own
 * types. All other names map to plain Object, which Gson fills with generic maps, lists, strings,
 * numbers and booleans.
 */
package com.landemex.swagger;

import com.welmetor.swagger_v2.model.ClientState;
import com.landemex.swagger.model.ClientStateRequest;
import com.welmetor.swagger_v2.model.LocationInfo;
import com.welmetor.swagger_v2.model.LocationInfoV1;
import com.welmetor.swagger_v2.model.NetworkInfo;
import com.welmetor.swagger_v2.model.NetworkInfoV1;
import com.landemex.swagger.model.NoResponseBody;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtil {

    public static final String TAG = JsonUtil.class.getSimpleName();


    /**
     * Shared Gson configuration.
     */
    public static GsonBuilder gsonBuilder;

    static {
        gsonBuilder = new GsonBuilder();
        // Null fields are written as JSON null instead of being left out of the output.
        gsonBuilder.serializeNulls();
        // Dates are written with milliseconds and a numeric zone offset, for example
        // 2000-01-31T13:45:00.000+0000, and parsed with the same pattern.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    private static Gson getGson() {
        // A new Gson instance is built on each call, so it always reflects the builder's current
        // settings.
        return gsonBuilder.create();
    }

    /**
     * Serialize the given Java object into JSON string.
     *
     * @param obj Java object
     * @return String representation of the JSON
     */
    public static String serialize(Object obj) {
        Gson gson = getGson();
        // A null argument gives the JSON literal null rather than an empty string.
        if (null == obj) {
            return gson.toJson(JsonNull.INSTANCE);
        } else {
            return gson.toJson(obj);
        }
    }


    /**
     * Deserializes a JSON into list of Java objects.
     *
     * @param jsonString JSON string
     * @param cls        Class
     * @param <T>        Type
     * @return List of T
     */
    public static <T> T deserializeToList(String jsonString, Class cls) {
        // Only the simple name is compared, so two classes with the same simple name in different
        // packages resolve to the same target type.
        String objTypeName = cls.getSimpleName();
        Gson gson = getGson();
        Type type = null;

        // determine target object type
        if ("NoResponseBody".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<List<NoResponseBody>>() {
            }.getType();
        } else if ("ClientStateRequest".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<List<ClientStateRequest>>() {
            }.getType();
        } else if ("ClientState".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<List<ClientState>>() {
            }.getType();
        } else if ("LocationInfo".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<List<LocationInfo>>() {
            }.getType();
        } else if ("LocationInfoV1".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<List<LocationInfoV1>>() {
            }.getType();
        } else if ("NetworkInfo".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<List<NetworkInfo>>() {
            }.getType();
        } else if ("NetworkInfoV1".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<List<NetworkInfoV1>>() {
            }.getType();
        } else if ("SuccessScreen".equalsIgnoreCase (objTypeName)) {
            // These names, and any name not listed, are read as a List of Object, so each element
            // comes back as a Gson map, list or primitive value instead of a typed model.
            type = new TypeToken<List<Object>>() {}.getType();
        } else if ("ActivationRequest".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<List<Object>>() {}.getType();
        } else if ("ActivationResponseMessage".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<List<Object>>() {}.getType();
        } else if ("ActivationResponse".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<List<Object>>() {}.getType();
        } else {
            type = new TypeToken<List<Object>>() {}.getType();
        }

        // The result is cast unchecked to T, so a caller expecting a different type gets a
        // ClassCastException where it uses the value, not here.
        return gson.fromJson(jsonString, type);
    }


    /**
     * Deserializes a JSON into a single Java object.
     *
     * @param jsonString JSON string
     * @param cls        Class
     * @param <T>        Type
     * @return T
     */
    public static <T> T deserializeToObject(String jsonString, Class cls) {
        String objTypeName = cls.getSimpleName();
        Gson gson = getGson();
        Type type = null;

        // determine target object type
        if ("NoResponseBody".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<NoResponseBody>() {
            }.getType();
        } else if ("ClientStateRequest".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<ClientStateRequest>() {
            }.getType();
        } else if ("ClientState".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<ClientState>() {
            }.getType();
        } else if ("LocationInfo".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<LocationInfo>() {
            }.getType();
        } else if ("LocationInfoV1".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<LocationInfoV1>() {
            }.getType();
        } else if ("NetworkInfo".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<NetworkInfo>() {
            }.getType();
        } else if ("NetworkInfoV1".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<NetworkInfoV1>() {
            }.getType();
        } else if ("SuccessScreen".equalsIgnoreCase (objTypeName)) {
            // As in the list method, these names and any unlisted name yield Gson's generic
            // representation of the JSON rather than an instance of the given class.
            type = new TypeToken<Object>() {}.getType();
        } else if ("ActivationRequest".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<Object>() {}.getType();
        } else if ("ActivationResponseMessage".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<Object>() {}.getType();
        } else if ("ActivationResponse".equalsIgnoreCase(objTypeName)) {
            type = new TypeToken<Object>() {}.getType();
        } else {
            type = new TypeToken<Object>() {}.getType();
        }

        // The cls argument only chooses the type; for unlisted names the returned object is not an
        // instance of cls.
        return gson.fromJson(jsonString, type);
    }
}
