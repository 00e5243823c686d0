package com.landemex.core

import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralvorio.platform.security.DebugSecurityProvider
import com.ralvorio.platform.security.SecureActivity
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

/**
 * Keeps screenshots and the recents preview off while a SecureFragment is resumed. The flag is
 * cleared when it pauses, unless its activity is itself a SecureActivity.
 */
class SecureScreenshotFragmentLifecycleCallbacks internal constructor(
    @Suppress("unused") private val debugSecurityProvider: DebugSecurityProvider,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f is SecureFragment) {
            f.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        val activity = f.activity
        if (f is SecureFragment && activity !is SecureActivity) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    companion object {
        /** An element interaction on a screen, with the element's attributes. */
        @JvmStatic
        fun trackInteraction(
            trackerManager: TrackingManager,
            target: String,
            screen: String,
            elementsAttrs: Map<String, Any?>,
        ) = trackerManager.trackElementInteractionWithDefaults(target, screen, elementsAttrs)
    }
}
