/*
 * Shows a design-system toast for a message and hides it two seconds later. The visibility state
 * and the hide timer are both keyed on message, so a new message resets visibility to true and
 * restarts the timer. An empty message is never shown, and the toast's onDismiss does nothing.
 */
package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay

@Composable
fun ViewJarToast(
    message: String,
    modifier: Modifier = Modifier
) {
    // Visibility starts true for each message and survives recomposition.
    val isVisible = remember(message) { mutableStateOf(true) }
    // The effect is cancelled and relaunched when message changes, so only the latest message's
    // timer hides the toast.
    LaunchedEffect(message) {
        delay(2_000L)
        isVisible.value = false
    }
    DS.Toast(
        properties = DSToast.Properties(label = rawData(message)),
        state = DSToast.State(
            showing = message.isNotEmpty() && isVisible.value
        ),
        modifier = modifier,
        onDismiss = {}
    )
}
