/*
 * Renders the landing screen in a success state built with jarCount = 3, ignoring events.
 */
package com.ralvorio.balanceshieldv4.landing.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.Result

@Composable
internal fun SuccessResultI3() {
    BashV4LandingScreen(state = Result.Success(createPreviewState(jarCount = 3)), onEvent = {})
}
