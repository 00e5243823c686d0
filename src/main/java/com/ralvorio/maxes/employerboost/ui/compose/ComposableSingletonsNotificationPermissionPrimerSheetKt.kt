package com.ralvorio.maxes.employerboost.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

/**
 * Preview content for the notification permission primer sheet, wrapped in a themed surface.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsNotificationPermissionPrimerSheetKt {
    /**
     * Both callbacks are empty, so tapping enable or dismiss in the preview does nothing.
     */
    val primerSheetContent: @Composable () -> Unit =
        {
            NotificationPermissionPrimerSheet(
                onGoToSettings = {},
                onDismiss = {},
            )
        }

    val `zero`: @Composable () -> Unit =
        {
            themedSurface(content = primerSheetContent)
        }
}
