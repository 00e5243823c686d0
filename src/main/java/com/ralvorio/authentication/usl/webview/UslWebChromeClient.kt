package com.ralvorio.authentication.usl.webview

import androidx.core.view.WindowCompat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.widget.FrameLayout

import androidx.appcompat.app.I
import androidx.core.view.u0
import androidx.core.view.v0
import androidx.core.view.w0

import com.google.android.gms.internal.mlkit_vision_barcode.H7

/**
 * Shows page content that requests fullscreen over the window, then restores the requested
 * orientation when it is dismissed.
 */
internal class UslWebChromeClient(
    private val initialRequestedOrientationProvider: () -> Int,
    private val notifyRequestedOrientationChange: (Int) -> Unit,
    private val windowProvider: () -> Window
) : WebChromeClient() {
    private var customView: View? = null
    private var initialRequestedOrientation = 0

    // Switches the window's system bars between the fullscreen and the regular state
    private fun setSystemUiHidden(isHidden: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(windowProvider(), false)

        val window = windowProvider()
        val keyboardController = I(windowProvider().decorView)
        val insetsController: H7 = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> w0(window, keyboardController)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> v0(window, keyboardController)
            else -> u0(window, keyboardController)
        }
        if (isHidden) {
            insetsController.e(1)
            insetsController.j()
        } else {
            insetsController.k(1)
        }
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        // Only one custom view is kept. The previous one is removed, and its saved orientation
        // reported, before the new one replaces it.
        if (customView != null) {
            onHideCustomView()
        }

        customView = paramView
        // Captured before the system UI changes so onHideCustomView can report the orientation in
        // effect when fullscreen began.
        initialRequestedOrientation = initialRequestedOrientationProvider()
        setSystemUiHidden(true)

        windowProvider().addContentView(customView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        ))
    }

    override fun onHideCustomView() {
        // Does nothing when no view is shown, so repeated calls don't report an orientation again.
        customView?.let {
            setSystemUiHidden(false)
            (it.parent as? ViewGroup)?.removeView(customView)
            customView = null
            notifyRequestedOrientationChange.invoke(initialRequestedOrientation)
        }
    }
}
