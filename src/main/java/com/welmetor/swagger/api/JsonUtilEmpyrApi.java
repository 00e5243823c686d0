/*
 * Configures Gson for turning Empyr model objects to and from JSON, and picks the target type for
 * a class by its simple name. A static block fills one shared GsonBuilder at class load. Each
 * getGson call builds a fresh Gson from it, so serialize, both deserialize paths and the
 * object-to-model conversion share the same null, naming and Date rules. The instance methods
 * serve ApiInvoker's deserializer contract by looking up a Type first and then parsing the body
 * into it.
 */
package com.welmetor.swagger.api;

import com.landemex.util.customerservice.AHGSONFieldNamingStrategy;
import com.welmetor.swagger.ApiInvoker;
import com.welmetor.swagger_v2.model.EmpyrAddCard;
import com.welmetor.swagger_v2.model.EmpyrAddCardResponse;
import com.welmetor.swagger_v2.model.EmpyrCard;
import com.welmetor.swagger_v2.model.EmpyrMeta;
import com.welmetor.swagger_v2.model.EmpyrSignup;
import com.welmetor.swagger_v2.model.EmpyrSignupResponse;
import com.welmetor.swagger_v2.model.EmpyrUser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JsonUtilEmpyrApi implements ApiInvoker.SwaggerDeserializer {

    /**
     * Any change made to this builder later reaches every Gson built afterwards, but not ones
     * already built.
     */
    public static GsonBuilder gsonBuilder;

    static{
        gsonBuilder = new GsonBuilder();
        // Null fields are written as JSON null instead of being left out.
        gsonBuilder.serializeNulls();
        // Fields that carry @SerializedName keep that name, since Gson gives the annotation
        // precedence over a naming strategy.
        gsonBuilder.setFieldNamingStrategy(new AHGSONFieldNamingStrategy());
        // Writing a Date uses this pattern. Reading a Date goes through the deserializer below,
        // which takes a numeric value or a string in this pattern.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // Dates arrive as epoch milliseconds or as strings in the pattern above
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // Takes epoch milliseconds, e.g. 1000 is one second after 1970-01-01T00:00:00Z, or a
                // string in the pattern above. An object value throws here.
                try {
                    // A JSON number, or a string of digits such as "1000", is read here as
                    // milliseconds. Any other string throws NumberFormatException and falls
                    // through to the pattern parse.
                    return new Date(json.getAsJsonPrimitive().getAsLong());
                } catch (NumberFormatException e) {
                    try {
                        // A new SimpleDateFormat on each call means no parser instance is shared
                        // between threads, which matters because that class is not thread-safe.
                        // Locale.US makes parsing independent of the default locale.
                        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(json.getAsString());
                    } catch (ParseException pe) {
                        throw new JsonParseException(pe);
                    }
                }
            }
        });
    }

    /**
     * Converts any object into the model for clazz by writing it to JSON and reading it back with
     * the same settings, e.g. a Map with model keys becomes a filled model. The cast to T is
     * unchecked.
     */
    public static <T> T deserializeToObject(Object source, Class clazz)
    {
        String json = getGson().toJson(source);
        return new JsonUtilEmpyrApi().deserializeToObject(json, clazz);
    }
    public static Gson getGson() {
		return gsonBuilder.create();
	}

	static public String serialize(Object value) {
		return getGson().toJson(value);
	}
	@Override
	public <T> T deserializeToObject(String body, Class clazz) {
		// An unrecognized class resolves to Object, so the result is Gson's generic maps, lists,
		// strings, doubles and booleans rather than a model.
		Type typeOfT = getTypeForDeserialization(clazz);
		return getGson().fromJson(body, typeOfT);
	}
	static public Type getTypeForDeserialization(Class clazz) {
		// Matching is by simple name, ignoring case, so a class named EmpyrAddCard in any package
		// resolves to the imported model. Comparing the whole name keeps EmpyrAddCard from
		// catching EmpyrAddCardResponse.
		if ("EmpyrAddCard".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<EmpyrAddCard>() {}.getType();
        }
        if ("EmpyrAddCardResponse".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<EmpyrAddCardResponse>() {}.getType();
        }
        if ("EmpyrCard".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<EmpyrCard>() {}.getType();
        }
        if ("EmpyrMeta".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<EmpyrMeta>() {}.getType();
        }
        if ("EmpyrSignup".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<EmpyrSignup>() {}.getType();
        }
        if ("EmpyrSignupResponse".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<EmpyrSignupResponse>() {}.getType();
        }
        if ("EmpyrUser".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<EmpyrUser>() {}.getType();
        }
		return new TypeToken<Object>() {}.getType();
	}



    @Override
    public <T> T deserializeToList(String body, Class clazz) {
        // The body must be a JSON array. Unknown classes give a List of generic values.
        Type typeOfT = getListTypeForDeserialization(clazz);
        return getGson().fromJson(body, typeOfT);
    }

    static public Type getListTypeForDeserialization(Class clazz) {
        if ("EmpyrAddCard".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<java.util.List<EmpyrAddCard>>() {}.getType();
        }
        if ("EmpyrAddCardResponse".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<java.util.List<EmpyrAddCardResponse>>() {}.getType();
        }
        if ("EmpyrCard".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<java.util.List<EmpyrCard>>() {}.getType();
        }
        if ("EmpyrMeta".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<java.util.List<EmpyrMeta>>() {}.getType();
        }
        if ("EmpyrSignup".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<java.util.List<EmpyrSignup>>() {}.getType();
        }
        if ("EmpyrSignupResponse".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<java.util.List<EmpyrSignupResponse>>() {}.getType();
        }
        if ("EmpyrUser".equalsIgnoreCase(clazz.getSimpleName())) {
            return new TypeToken<java.util.List<EmpyrUser>>() {}.getType();
        }
        return new TypeToken<java.util.List<Object>>() {}.getType();
    }
}
