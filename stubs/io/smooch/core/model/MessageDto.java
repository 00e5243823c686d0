/*
 * Stand-in for io.smooch.core.model.MessageDto of the Sunshine Conversations (Smooch) SDK, which
 * no registry serves: a chat message as JSON carries it (read with Gson). The accessors keep the
 * short names that the app's code calls.
 */
package io.smooch.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class MessageDto {
    @SerializedName(value = "id", alternate = {"_id"})
    private String id;
    @SerializedName("text")
    private String text;
    @SerializedName("name")
    private String name;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("metadata")
    private Map<String, Object> metadata;

    /** The message id. */
    public String t() {
        return id;
    }

    /** The message text. */
    public String L() {
        return text;
    }

    /** The author's display name. */
    public String p() {
        return name;
    }

    /** The author's avatar URL. */
    public String b() {
        return avatarUrl;
    }

    /** The message metadata, or null when it has none. */
    public Map<String, Object> F() {
        return metadata;
    }
}
