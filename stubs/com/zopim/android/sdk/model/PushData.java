/*
 * Stand-in for com.zopim.android.sdk.model.PushData of the Zopim (Zendesk Chat v1) SDK, which no
 * registry serves: a chat push notification. The push carries a JSON object under "data" with
 * "type" (message or end), "author" and "message"; anything else is NOT_CHAT.
 */
package com.zopim.android.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;

public class PushData {

    public enum Type {
        MESSAGE,
        END,
        NOT_CHAT
    }

    private final Type type;
    private final String author;
    private final String message;

    private PushData(Type type, String author, String message) {
        this.type = type;
        this.author = author;
        this.message = message;
    }

    public static PushData getChatNotification(Map<String, String> data) {
        String json = data != null ? data.get("data") : null;
        if (json == null) {
            return new PushData(Type.NOT_CHAT, null, null);
        }
        try {
            JSONObject payload = new JSONObject(json);
            Type type = Type.valueOf(payload.getString("type").toUpperCase(Locale.ROOT));
            return new PushData(type, payload.optString("author", null), payload.optString("message", null));
        } catch (JSONException | IllegalArgumentException e) {
            return new PushData(Type.NOT_CHAT, null, null);
        }
    }

    public Type getType() {
        return type;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessage() {
        return message;
    }
}
