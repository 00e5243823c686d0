/*
 * Stand-in for io.smooch.core.Message of the Sunshine Conversations (Smooch) SDK, which no registry
 * serves: one chat message, with its text, an optional image and its metadata.
 */
package io.smooch.core;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class Message {
    private final String text;
    private final Bitmap image;
    private final Map<String, Object> metadata;

    public Message(String text, Bitmap image, Map<String, Object> metadata) {
        this.text = text;
        this.image = image;
        this.metadata = metadata != null ? new HashMap<>(metadata) : new HashMap<String, Object>();
    }

    public String getText() {
        return text;
    }

    public Bitmap getImage() {
        return image;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
