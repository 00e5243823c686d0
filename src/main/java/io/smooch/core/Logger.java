/*
 * Static wrapper over android.util.Log that drops every call unless the shared enabled flag is
 * set, and trims or defaults the tag before logging. It also formats the message with
 * String.format. The five level methods that take a Throwable do the work, and the overloads
 * without one forward null. Because enabled is static, one setEnabled call switches logging for
 * the whole process.
 */
package io.smooch.core;

import android.util.Log;

import io.smooch.core.utils.StringUtils;

import java.util.Locale;

public class Logger {

    private static final String TAG = "Smooch";

    /**
     * Starts false, so nothing is logged until setEnabled(true) is called.
     */
    public static boolean enabled;

    public static void d(String tagName, String msg, Throwable t, Object... args) {
        if (enabled) {
            Log.d(tag(tagName), format(msg, args), t);
        }
    }

    public static void e(String tagName, String msg, Throwable t, Object... args) {
        if (enabled) {
            Log.e(tag(tagName), format(msg, args), t);
        }
    }

    public static void i(String tagName, String msg, Throwable t, Object... args) {
        if (enabled) {
            Log.i(tag(tagName), format(msg, args), t);
        }
    }

    public static void v(String tagName, String msg, Throwable t, Object... args) {
        if (enabled) {
            Log.v(tag(tagName), format(msg, args), t);
        }
    }

    public static void w(String tagName, String msg, Throwable t, Object... args) {
        if (enabled) {
            Log.w(tag(tagName), format(msg, args), t);
        }
    }

    /**
     * Passes a null Throwable, so the entry is logged without a stack trace.
     */
    public static void d(String tagName, String msg, Object... args) {
        d(tagName, msg, null, args);
    }

    public static void e(String tagName, String msg, Object... args) {
        e(tagName, msg, null, args);
    }

    public static void i(String tagName, String msg, Object... args) {
        i(tagName, msg, null, args);
    }

    public static void v(String tagName, String msg, Object... args) {
        v(tagName, msg, null, args);
    }

    public static void w(String tagName, String msg, Object... args) {
        w(tagName, msg, null, args);
    }

    // Android log tags are limited to 23 characters.
    public static String tag(String tagName) {
        // Empty tag names fall back to the shared "Smooch" tag.
        if (StringUtils.isEmpty(tagName)) {
            return TAG;
        }
        // A 30-character name keeps its first 23 characters, and names of 23 or fewer pass through
        // unchanged.
        return tagName.length() > 23 ? tagName.substring(0, 23) : tagName;
    }

    public static String format(String msg, Object... args) {
        if (msg == null) {
            return "";
        }
        // Without arguments the message is returned untouched, so a literal percent sign in it is
        // not parsed as a format specifier.
        if (args == null || args.length == 0) {
            return msg;
        }
        // Locale.US keeps number formatting the same on every device locale; a pattern that does
        // not match its arguments throws from String.format.
        return String.format(Locale.US, msg, args);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }
}
