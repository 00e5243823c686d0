/*
 * Scrollable column that scrolls itself to the bottom when the soft keyboard appears. A global
 * layout listener on the host view estimates keyboard visibility into remembered state. A keyed
 * effect animates the scroll whenever that state turns to opened.
 */
package com.ralvorio.debitcard.ui.compose

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView

@Composable
internal fun KeyboardAwareColumn(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val ui = LocalView.current
    val keyboardState = remember { mutableStateOf(KeyboardState.Closed) }

    // Observe keyboard state changes
    DisposableEffect(ui) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            ui.getWindowVisibleDisplayFrame(rect)
            val screenHeight = ui.rootView.height
            // Keyboard height is the part of the root view below the visible frame. For example, a
            // 2000 px root with visible bottom 1200 gives 800, above the 300 px threshold, so
            // Opened; a 100 px gap counts as Closed.
            val keypadHeight = screenHeight - rect.bottom
            keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
                KeyboardState.Opened
            } else {
                KeyboardState.Closed
            }
        }
        ui.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener on dispose, or when the view changes, stops a stale listener from
        // writing to this state.
        onDispose {
            ui.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    // Auto-scroll to bottom when keyboard is opened
    val scrollState = rememberScrollState()
    // Keyed on the state, so the scroll reruns only when the value actually changes, not on every
    // layout pass.
    LaunchedEffect(keyboardState.value) {
        if (keyboardState.value == KeyboardState.Opened) {
            scrollState.animateScrollTo(
                value = scrollState.maxValue,
                animationSpec = tween(400),
            )
        }
    }

    Column(
        modifier = modifier.fillMaxSize().verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        content = content,
    )
}
