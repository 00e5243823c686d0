package com.ralvorio.tools.rum

import com.ralvorio.tools.R
import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.ralvorio.platform.services.rum.RumTraceManager

/**
 * If an Activity implements [RumPerformanceObserver] interface, it will be tracked as a screen
 */
class RumActivityPerformanceObserver(
    private val traceManager:RumTraceManager
) : Application.ActivityLifecycleCallbacks {

    /**
     * Fragment traces share the screen_info context and the lifecycle_visible base name with
     * Activity traces.
     */
    private val fragmentObserver = RumFragmentPerformanceObserver(traceManager, SCREEN_INFO_CONTEXT_KEY, VIEW_VISIBLE_TRACE_KEY)

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    /**
     * Uses the same observer instance registered in onActivityCreated.
     */
    override fun onActivityDestroyed(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentObserver)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op
    }

    /**
     * The trace started in onActivityResumed is stopped here, when the next observing Activity is
     * created, and tagged with the new Activity's class name.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is RumPerformanceObserver) {
            traceManager.stopTraceWithAttributes(
                SCREEN_INFO_CONTEXT_KEY,
                VIEW_VISIBLE_TRACE_KEY,
                mapOf(VIEW_NAME_ATTRIBUTE to activity::class.java.simpleName)
            )
        }

        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragmentObserver, false)
    }

    /**
     * Starts with no attributes; the view name is attached only when the trace stops.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity is RumPerformanceObserver) {
            traceManager.startTraceWithAttributes(
                SCREEN_INFO_CONTEXT_KEY,
                VIEW_VISIBLE_TRACE_KEY,
                emptyMap()
            )
        }
    }

    companion object {
        const val SCREEN_INFO_CONTEXT_KEY = "screen_info"
        const val VIEW_VISIBLE_TRACE_KEY = "lifecycle_visible"
        const val VIEW_NAME_ATTRIBUTE = "view_name"
    }
}
