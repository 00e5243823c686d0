/*
 * Contract for setting jar progress, playing waves and receiving the celebration callback.
 */
package com.landemex.savings.views.tipjar

interface TipJarAnimationController {
    var celebrationListener: (() -> Unit)?
    fun update(tipJarProgress: Float, animated: Boolean)
    fun wave(level: Level? = null, completion: (() -> Unit)? = null)
    fun debug(start: String, end: String)
}
