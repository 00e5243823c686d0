package com.welmetor.swagger;

/**
 * One query parameter of a swagger v1 request: its name and its value as text. ApiInvoker builds
 * them from the callers' arguments and writes them into the request URL in list order.
 */
public class Pair {
    private final String name;
    private final String value;

    public Pair(String name, String value) {
        this.name = name == null ? "" : name;
        this.value = value == null ? "" : value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
