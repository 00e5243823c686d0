package com.landemex.util;

/**
 * String checks for the legacy code.
 */
public final class AHStringUtils {

    private AHStringUtils() {
    }

    /** True for null or a text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
