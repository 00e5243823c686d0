/*
 * Stand-in for com.crashlytics.android.answers.CustomEvent of Fabric's Answers analytics, which no
 * registry serves: an event of the app's own, with its name and string attributes in the order put.
 */
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {
    private final String eventName;
    private final Map<String, String> customAttributes = new LinkedHashMap<>();

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        customAttributes.put(key, value);
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getCustomAttributes() {
        return new LinkedHashMap<>(customAttributes);
    }

    @Override
    public String toString() {
        return "CustomEvent{name=" + eventName + ", attributes=" + customAttributes + "}";
    }
}
