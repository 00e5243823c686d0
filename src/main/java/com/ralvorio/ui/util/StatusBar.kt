package com.ralvorio.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

/**
 * Sets the status bar color while this composable is in composition. When it is
 * removed, the status bar gets [restoreColor], or the color it had before if none is given.
 */
@Composable
fun StatusBarColorEffect(
    color: Color,
    restoreColor: Color? = null,
    lightStatusBars: Boolean = false,
) {
    val context = LocalContext.current
    val activity = context.findActivity()
    // Remembered once on first composition, so it keeps the color from before this effect ran
    // rather than the color this effect sets.
    val defaultColor = remember { activity?.window?.statusBarColor }

    // Keyed on color only, so a change to lightStatusBars alone does not re-apply the icon style.
    LaunchedEffect(color) {
        activity?.window?.statusBarColor = color.toArgb()
        activity?.window?.let { window ->
            androidx.core.view.WindowCompat
                .getInsetsController(window, window.decorView)
                .isAppearanceLightStatusBars = lightStatusBars
        }
    }

    // With a Unit key, this runs only when the composable leaves composition, using the
    // restoreColor and lightStatusBars from the first composition.
    DisposableEffect(Unit) {
        onDispose {
            activity?.window?.statusBarColor = restoreColor?.toArgb() ?: defaultColor ?: 0
            activity?.window?.let { window ->
                androidx.core.view.WindowCompat
                    .getInsetsController(window, window.decorView)
                    .isAppearanceLightStatusBars = lightStatusBars
            }
        }
    }
}

@Composable
fun Context.findActivity(): Activity? {
    // Unwraps ContextWrapper layers until an Activity is found; returns null if the chain ends
    // without one.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

/** Colors the status bar while in composition; darkIcons asks for dark icons on a light bar. */
@Composable
@JvmName("StatusBar")
fun StatusBar(color: Color = Color.Unspecified, restoreColor: Color? = null, darkIcons: Boolean = false) =
    StatusBarColorEffect(color, restoreColor, lightStatusBars = darkIcons)

@Composable
fun StatusBarColor(color: Color, restoreColor: Color? = null, useDarkIcons: Boolean = false) =
    StatusBar(color, restoreColor, useDarkIcons)

/** A "#RRGGBB" or "#AARRGGBB" string as a Compose color; an unparsable string throws IllegalArgumentException. */
fun String.toColor(): Color = Color(android.graphics.Color.parseColor(this))

@Composable
fun SetStatusBarColor(color: Color, darkIcons: Boolean = false) = StatusBar(color, darkIcons = darkIcons)

/** [StatusBar] under the name BiometricEnrollmentScreen calls. */
@Composable
fun setStatusBarColor(color: Color, darkIcons: Boolean = false) = StatusBar(color, darkIcons = darkIcons)
