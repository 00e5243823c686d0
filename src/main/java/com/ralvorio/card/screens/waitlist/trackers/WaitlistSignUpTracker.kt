/*
 * Supplies labels and sends interactions for the waitlist sign-up flow. Every public method passes
 * itself and its arguments to the companion's dispatchSignUp, which picks a branch from the key's
 * remainder against a modulus from DispatchKeys.modulusKey(). The label branches return strings.
 * The tracking branch sends an event on the instance's TrackingManager with the fixed context
 * "wageflow card join the waitlist" and returns null.
 */
package com.ralvorio.card.screens.waitlist.trackers

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction
import constants.DispatchKeys

class WaitlistSignUpTracker(@JvmField val trackingManager: TrackingManager) {

    /**
     * Zero-based page indexes 0 to 3 become "screen 1" to "screen 4".
     */
    fun getPageName(pageIndex: Int): String {
        return dispatchSignUp(600018, this, pageIndex) as String
    }

    fun getScrollType(isManual: Boolean): String {
        return dispatchSignUp(223539, this, isManual) as String
    }

    /**
     * True gives "variantA10" and false gives "control".
     */
    fun getVariant(isVariantA10: Boolean): String {
        return dispatchSignUp(270600, this, isVariantA10) as String
    }

    /**
     * The vararg pairs arrive as one array in os[2] and are converted to a map before sending.
     */
    fun trackInteraction(name: String, vararg pairs: Pair<String, Any?>) {
        dispatchSignUp(470606, this, name, pairs)
    }

    companion object {

        // The remainder of the key selects which member is served.
        @JvmStatic
        fun dispatchSignUp(i: Int, vararg os: Any?): Any? {
            // s stays null in the tracking branch, so only the label branches produce a usable
            // result for the String casts above.
            var s: String? = null
            when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
                3 -> {
                    val tracker = os[0] as WaitlistSignUpTracker
                    val pageIndex = os[1] as Int
                    // Example: index 2 gives "screen 3"; negative or out-of-range indexes such as
                    // 7 give "unknown".
                    s = when (pageIndex) {
                        0 -> "screen 1"
                        1 -> "screen 2"
                        2 -> "screen 3"
                        3 -> "screen 4"
                        else -> "unknown"
                    }
                }
                4 -> {
                    val tracker = os[0] as WaitlistSignUpTracker
                    s = if (os[1] as Boolean) "manual" else "auto"
                }
                5 -> {
                    val tracker = os[0] as WaitlistSignUpTracker
                    s = if (os[1] as Boolean) "variantA10" else "control"
                }
                6 -> {
                    val tracker = os[0] as WaitlistSignUpTracker
                    val name = os[1] as String
                    @Suppress("UNCHECKED_CAST")
                    val pairs = os[2] as Array<out Pair<String, Any?>>
                    // toMap keeps the last value when two pairs share a key, so a repeated
                    // property name sends only its final value.
                    tracker.trackingManager.trackInteraction(
                        name,
                        "wageflow card join the waitlist", pairs.toMap()
                    )
                }
                else -> return null
            }
            return s
        }
    }
}
