/*
 * Stand-in for com.datadog.android.log.Logger of the Datadog Android logs library (dd-sdk-android-logs
 * 2.x). No registry serves a 2.x logs artifact that fits the served dd-sdk-android-core 2.26.2 (only
 * 3.x is served). The Datadog intake is not reached here: each line is written to the device log
 * under the logger's name, with the logger's attributes and the line's own.
 */
package com.datadog.android.log;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Logger {
    private final String name;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    Logger(String name) {
        this.name = name;
    }

    public void addAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void removeAttribute(String key) {
        attributes.remove(key);
    }

    public void log(int priority, String message, Throwable throwable, Map<String, ?> localAttributes) {
        Map<String, Object> all = new LinkedHashMap<>(attributes);
        if (localAttributes != null) all.putAll(localAttributes);
        String line = all.isEmpty() ? message : message + " " + all;
        if (throwable != null) line = line + "\n" + Log.getStackTraceString(throwable);
        Log.println(priority, name, line);
    }

    public static final class Builder {
        private String name = "Datadog";

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Logger build() {
            return new Logger(name);
        }
    }
}
