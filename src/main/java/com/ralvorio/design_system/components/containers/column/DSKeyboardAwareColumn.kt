package com.ralvorio.design_system.components.containers.column

import android.view.ViewTreeObserver
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Whether the software keyboard is currently shown or not.
 */
private enum class KeyboardState {
    Opened, Closed
}

/**
 * A vertically scrollable column that scrolls to the end of its content when the keyboard is opened.
 *
 * **Ps:** This will not animate if the keyboard is closed.
 *
 * @param modifier Modifier to be applied to the column
 * @param scrollState the scrollState to animate towards the end if the keyboard is open
 * @param content the content of the column
 */
@Composable
fun KeyboardAwareColumn(
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable ColumnScope.() -> Unit
) {
    // Reading keyboardState.value here and in the effect key ties the scroll to each open/close
    // change.
    val keyboardState = keyboardAsState()

    // Keyed on the keyboard state, so the effect restarts on every flip. Closing the keyboard
    // cancels a scroll still in flight and starts nothing new.
    LaunchedEffect(keyboardState.value) {
        if (keyboardState.value == KeyboardState.Opened) {
            // maxValue is read once, at launch. Content that grows during the 400 ms animation is
            // not followed.
            scrollState.animateScrollTo(
                scrollState.maxValue,
                animationSpec = tween(
                    durationMillis = 400
                )
            )
        }
    }

    Column(
        modifier = modifier.verticalScroll(scrollState),
        content = content
    )
}

/**
 * Observes the layout of the current view and exposes whether the keyboard is opened or closed.
 */
@Composable
private fun keyboardAsState(): State<KeyboardState> {
    // Starts as Closed until the first layout pass reports the real inset state.
    val keyboardState = remember { mutableStateOf(KeyboardState.Closed) }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // When the view has no root insets yet (for example, it is not attached), this counts
            // as keyboard hidden.
            val isKeyboardVisible = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            // Runs on every global layout. Setting the same enum value again does not trigger
            // recomposition under the default equality policy.
            keyboardState.value = if (isKeyboardVisible) KeyboardState.Opened else KeyboardState.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener on dispose, or when the view changes, keeps the view tree from
        // holding this composition.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return keyboardState
}
