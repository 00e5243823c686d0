/*
 * Stand-in for io.smooch.core.utils.StringUtils of the Sunshine Conversations (Smooch) SDK, which
 * no registry serves.
 */
package io.smooch.core.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null and for the empty string. */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
