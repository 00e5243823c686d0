/*
 * Maps a fixed integer kind to a constant log message string, and wraps it as a zero-argument
 * function object so an instance can be handed to any code that takes a () -> String. Each
 * companion field holds one preset instance. Calling invoke on an instance picks the text with a
 * when over kind, so the choice is made only when invoke runs.
 */
package com.braze.ui.inappmessage.views

import kotlin.jvm.internal.Lambda

/**
 * Supplies one of the in-app message view log messages, chosen by [kind].
 */
class InAppMessageViewLogText(arity: Int, @JvmField val kind: Int) : Lambda<String>(arity), () -> String {
    /**
     * Values of kind outside 0..12 give the close-button text; u (kind = 13) relies on this fallback.
     */
    override fun invoke(): String =
        when (kind) {
            0 -> "Close button layout params are null or not of the expected class. Not applying window insets."
            1 -> "Content area layout params are null or not of the expected class. Not applying window insets."
            // Kinds 2 and 12 return the same text, so either instance yields this message.
            2 -> "Passing scrollView click event to message clickable view."
            3 -> "Finishing WebView display"
            4 -> "Cannot return the WebView for an already finished message"
            5 -> "Cannot find WebView. getWebViewViewId() returned 0."
            6 -> "Failed to set dark mode WebView settings"
            7 -> "Cannot load WebView. htmlBody was null."
            8 -> "In-app message radii is uninitialized, not clipping path."
            9 -> "Encountered exception while trying to clip in-app message image"
            10 -> "Cannot increase click area for view if view and/or parent are null."
            11 -> "closeButtonId is null. Cannot continue setting up navigation."
            12 -> "Passing scrollView click event to message clickable view."
            else -> "Close button view is null or not of the expected class. Not applying window insets."
        }

    /**
     * All fourteen presets pass arity 0, which matches the no-argument invoke. Their kinds run
     * from 0 through 13 in field order, from h to u.
     */
    companion object {
        @JvmField val h = InAppMessageViewLogText(0, 0)
        @JvmField val i = InAppMessageViewLogText(0, 1)
        @JvmField val j = InAppMessageViewLogText(0, 2)
        @JvmField val k = InAppMessageViewLogText(0, 3)
        @JvmField val l = InAppMessageViewLogText(0, 4)
        @JvmField val m = InAppMessageViewLogText(0, 5)
        @JvmField val n = InAppMessageViewLogText(0, 6)
        @JvmField val o = InAppMessageViewLogText(0, 7)
        @JvmField val p = InAppMessageViewLogText(0, 8)
        @JvmField val q = InAppMessageViewLogText(0, 9)
        @JvmField val r = InAppMessageViewLogText(0, 10)
        @JvmField val s = InAppMessageViewLogText(0, 11)
        @JvmField val t = InAppMessageViewLogText(0, 12)
        @JvmField val u = InAppMessageViewLogText(0, 13)
    }
}
