/*
 * Renders the success-state landing screen from createPreviewStateWithoutAlerts with jarCount = 3,
 * and events are dropped.
 */
package com.ralvorio.balanceshieldv4.landing.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.Result

@Composable
internal fun SuccessResultJ3() {
    BashV4LandingScreen(state = Result.Success(createPreviewStateWithoutAlerts(jarCount = 3)), onEvent = {})
}
