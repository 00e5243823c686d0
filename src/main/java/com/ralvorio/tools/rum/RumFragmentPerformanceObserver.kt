package com.ralvorio.tools.rum

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.tools.rum.RumActivityPerformanceObserver.Companion.VIEW_NAME_ATTRIBUTE

/**
 * If a Fragment implements [RumPerformanceObserver] interface, it will be tracked as a screen
 */
internal class RumFragmentPerformanceObserver(
    private val traceManager: RumTraceManager,
    private val context: String,
    private val traceName: String
) : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * The trace name is the base name plus the class name, e.g. lifecycle_visible_HomeFragment, so
     * each fragment class has its own trace.
     */
    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        if (fragment is RumPerformanceObserver) {
            val viewSuffix = fragment::class.java.simpleName
            val currentTraceName = "${traceName}_${viewSuffix}"

            traceManager.startTraceWithAttributes(context, currentTraceName, emptyMap())
        }
    }

    /**
     * Builds the same name as onFragmentStarted, so it stops the trace started there for this
     * fragment class.
     */
    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        if (fragment is RumPerformanceObserver) {
            val viewSuffix = fragment::class.java.simpleName
            val currentTraceName = "${traceName}_${viewSuffix}"

            traceManager.stopTraceWithAttributes(
                context,
                currentTraceName,
                mapOf(VIEW_NAME_ATTRIBUTE to fragment::class.java.simpleName)
            )
        }
    }
}
