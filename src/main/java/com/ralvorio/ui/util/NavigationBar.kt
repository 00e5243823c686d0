/*
 * Sets the hosting activity's navigation bar colour and icon shade while a composable is shown,
 * and restores the earlier values when it leaves. The first composition remembers the window's
 * values. A launched effect reapplies the new ones whenever colour or shade changes, and a
 * disposable effect puts back the remembered values on disposal. Outside an activity the window is
 * null and nothing changes.
 */
package com.ralvorio.ui.util

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat

@Composable
fun NavigationBarColorEffect(
    color: Color,
    darkIcons: Boolean
) {
    val context = LocalContext.current
    val activity = context as? Activity
    // Original values, restored when the effect leaves the composition
    val originalColor = remember { activity?.window?.navigationBarColor }
    val window = activity?.window
    val originalDarkIcons = remember {
        window?.let {
            WindowCompat.getInsetsController(it, it.decorView).isAppearanceLightNavigationBars
        } ?: false
    }
    // Keyed on both arguments, so a recomposition with new values repaints the bar.
    LaunchedEffect(color, darkIcons) {
        window?.let {
            val windowInsetsController =
                WindowCompat.getInsetsController(it, it.decorView)
            windowInsetsController.isAppearanceLightNavigationBars = darkIcons
            it.navigationBarColor = color.toArgb()
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            window?.let {
                val windowInsetsController =
                    WindowCompat.getInsetsController(it, it.decorView)
                windowInsetsController.isAppearanceLightNavigationBars = originalDarkIcons
                // With no remembered colour, 0 is set, which is fully transparent.
                it.navigationBarColor = originalColor ?: 0
            }
        }
    }
}

@Composable
@JvmName("NavigationBar")
fun NavigationBar(color: Color, darkIcons: Boolean = false) = NavigationBarColorEffect(color, darkIcons)
