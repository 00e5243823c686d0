/*
 * Stand-in for com.google.android.gms.tagmanager.Container of Google Tag Manager v4, which no
 * registry serves: the values of one container, read by key (missing keys read as "" and 0), and
 * the function-call macros registered on it. Nothing is downloaded here: a container holds only
 * the values it was made with.
 */
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Container {

    /** Answers a function-call macro of the container. */
    public interface FunctionCallMacroCallback {
        Object getValue(String functionName, Map<String, Object> parameters);
    }

    private final String containerId;
    private final Map<String, Object> values;
    private final Map<String, FunctionCallMacroCallback> macroCallbacks = new ConcurrentHashMap<>();

    public Container(String containerId, Map<String, Object> values) {
        this.containerId = containerId;
        this.values = new HashMap<>(values);
    }

    public String getContainerId() {
        return containerId;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value != null ? String.valueOf(value) : "";
    }

    public double getDouble(String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value != null ? Double.parseDouble(String.valueOf(value)) : 0.0;
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public void registerFunctionCallMacroCallback(String functionName, FunctionCallMacroCallback callback) {
        macroCallbacks.put(functionName, callback);
    }

    /** Runs the macro registered under functionName; null when none is. */
    public Object evaluateFunctionCallMacro(String functionName, Map<String, Object> parameters) {
        FunctionCallMacroCallback callback = macroCallbacks.get(functionName);
        return callback != null ? callback.getValue(functionName, parameters) : null;
    }
}
