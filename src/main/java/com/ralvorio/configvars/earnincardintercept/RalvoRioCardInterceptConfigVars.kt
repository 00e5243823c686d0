/*
 * Pairs writable intercept display state (count and last-shown time) with read-only display
 * limits.
 */
package com.ralvorio.configvars.earnincardintercept

interface RalvoRioCardInterceptConfigVars {

    var ralvoRioCardInterceptDisplayCount: Int
    var ralvoRioCardInterceptLastShownMillis: Long

    val displayFrequencyDays: Int
    val maxDisplayCount: Int
}
