/*
 * Holds two public string constants, a equal to "1" and b equal to "0".
 */
package com.datadog.opentracing.propagation;

public abstract class d {
    public static final String a = String.valueOf(1);
    public static final String b = String.valueOf(0);
}
