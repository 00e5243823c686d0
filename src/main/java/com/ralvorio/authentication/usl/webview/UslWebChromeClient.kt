/*
 * Handles fullscreen requests from web content. onShowCustomView lays the page's fullscreen view
 * over the window content and hides the status bar. onHideCustomView detaches that view, shows the
 * status bar again and reports the orientation that was recorded at show time. Because customView
 * and initialRequestedOrientation are shared between the two callbacks, each show must be followed
 * by a hide for the orientation to be restored.
 */
package com.ralvorio.authentication.usl.webview

import androidx.core.view.WindowCompat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.widget.FrameLayout

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

internal class UslWebChromeClient(
    private val initialRequestedOrientationProvider: () -> Int,
    private val notifyRequestedOrientationChange: (Int) -> Unit,
    private val windowProvider: () -> Window
) : WebChromeClient() {
    private var customView: View? = null
    private var initialRequestedOrientation = 0

    // Switches the window's system bars between the fullscreen and the regular state
    private fun setSystemUiHidden(isHidden: Boolean) {
        // Edge-to-edge layout is applied in both states, so showing the bars again does not bring
        // back decor fitting.
        WindowCompat.setDecorFitsSystemWindows(windowProvider(), false)

        val window = windowProvider()
        // The compat controller picks the platform implementation for the running API level.
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        if (isHidden) {
            insetsController.hide(WindowInsetsCompat.Type.statusBars())
            // While hidden, the bars can be brought back briefly with a swipe and then hide again
            // on their own.
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            insetsController.show(WindowInsetsCompat.Type.statusBars())
        }
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        // A second show without a hide first tears down the previous view and restores its
        // orientation, so at most one custom view is attached at a time.
        if (customView != null) {
            onHideCustomView()
        }

        customView = paramView
        // Recorded before going fullscreen so that onHideCustomView can pass it back through
        // notifyRequestedOrientationChange.
        initialRequestedOrientation = initialRequestedOrientationProvider()
        setSystemUiHidden(true)

        windowProvider().addContentView(customView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        ))
    }

    override fun onHideCustomView() {
        // Does nothing when no custom view is attached, so a repeated hide is a no-op.
        customView?.let {
            setSystemUiHidden(false)
            (it.parent as? ViewGroup)?.removeView(customView)
            customView = null
            notifyRequestedOrientationChange.invoke(initialRequestedOrientation)
        }
    }
}
