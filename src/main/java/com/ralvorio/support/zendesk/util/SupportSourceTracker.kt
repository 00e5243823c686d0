package com.ralvorio.support.zendesk.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Process-wide record of the last screen the user was on, turned into the label that support
 * requests are tagged with. Screens are mapped to labels through [addClassReference]; a custom label
 * set through [customLastSourceTracked] takes precedence over the tracked screen.
 */
object SupportSourceTracker {

    private const val SOURCE_UNKNOWN = "Unknown"

    private val sourceMap = mutableMapOf<Class<*>, String>()

    /** A label set by hand; setting a screen clears it, and setting it clears the screen. */
    var customLastSourceTracked: String? = null
        set(value) {
            field = value
            lastTrackedSource = null
        }

    /** The class of the screen tracked last, looked up by exact class in the label map. */
    var lastTrackedSource: Class<*>? = null

    @JvmStatic
    fun getInstance(): SupportSourceTracker = this

    /** Maps a screen's class to the label that support requests carry for it. */
    fun addClassReference(clazz: Class<*>, label: String) {
        sourceMap[clazz] = label
    }

    /**
     * Precedence is the custom label, then the mapped label of the tracked screen, then "Unknown".
     */
    @JvmStatic
    fun getLastSourceTracked(): String =
        customLastSourceTracked ?: lastTrackedSource?.let { sourceMap[it] } ?: SOURCE_UNKNOWN

    @JvmStatic
    fun getLastSourceName(): String = getLastSourceTracked()

    @get:JvmName("lastSourceTrackedLabel")
    val lastSourceTracked: String get() = getLastSourceTracked()

    @get:JvmName("lastSourceNameLabel")
    val lastSourceName: String get() = getLastSourceTracked()

    @get:JvmName("sourceLabel")
    val source: String get() = getLastSourceTracked()

    @JvmStatic
    fun getSource(): String = getLastSourceTracked()

    @JvmStatic
    fun currentSource(): String = getLastSourceTracked()

    @JvmStatic
    fun setLastSourceTracked(clazz: Class<out Fragment>) {
        customLastSourceTracked = null
        lastTrackedSource = clazz
    }

    /**
     * Records the screen shown in the activity: its visible fragment, else the activity itself. A
     * gone activity leaves nothing tracked, which reports "Unknown".
     */
    @JvmStatic
    fun trackSource(activity: Activity?) {
        customLastSourceTracked = null
        val fragment = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.lastOrNull { it.isVisible }
        lastTrackedSource = fragment?.javaClass ?: activity?.javaClass
    }

    @JvmStatic
    fun setSource(activity: Activity?) = trackSource(activity)

    @JvmStatic
    fun recordSource(activity: Activity?) = trackSource(activity)
}
