/*
 * Hosts the enrollment bottom sheet of the landing page and ties it to flags and the sheet handler
 * in the view state. During composition it calls onOpenSheet or onDismissSheet when the state asks
 * for it. The close button first hides the sheet through the handler in a coroutine, and only then
 * reports dismissal.
 */
package com.ralvorio.layoffprotection.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.layoffprotection.LayoffProtectionViewState
import kotlinx.coroutines.launch

@Composable
fun LayoffProtectionLandingSheet(
    uiState: LayoffProtectionViewState,
    onOpenSheet: () -> Unit,
    onDismissSheet: () -> Unit,
    onRequestEnrollment: () -> Unit,
    onFaqListener: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // This is checked on every recomposition, and open wins when both flags are set. The callback
    // fires again on each pass until the state clears the flag.
    if (uiState.shouldOpenSheet) {
        onOpenSheet()
    } else if (uiState.shouldDismissSheet) {
        onDismissSheet()
    }

    val sheetHandler = uiState.sheetHandler
    val coroutineScope = rememberCoroutineScope()
    // invokeOnCompletion runs onDismissSheet once hide finishes, and also if the job is cancelled
    // or fails. The trailing Unit makes the lambda return Unit instead of the completion handle.
    val dismissSheet = { coroutineScope.launch {
            sheetHandler.hide()
        }
            .invokeOnCompletion { onDismissSheet() }
        Unit
    }

    // A dismiss request from the sheet itself calls onDismissSheet directly, without the handler
    // hide that the close button goes through.
    DSSheet(
        state = sheetHandler.state,
        content =
            {
                Box(modifier = Modifier.padding(bottom = DesignSystem.spacing._20)) {
                    // Enrollment is offered in every display state except Active.
                    LayoffProtectionSheet(
                        isEnrollmentAvailable =
                            uiState.displayState != LayoffProtectionViewState.DisplayState.Active,
                        onDismissSheet = dismissSheet,
                        onRequestEnrollment = onRequestEnrollment,
                        onFaqListener = onFaqListener,
                        onNavigateBack = onNavigateBack,
                    )
                }
            },
        containerColor = DesignSystem.colours.surface.base,
        contentColor = DesignSystem.colours.primary.base,
        skipPartiallyExpanded = true,
        onDismissRequest = onDismissSheet,
    )
}
