/*
 * Connects the view model to the sheet. It collects the sheet state and the error state as Compose
 * state and draws both inside the design-system theme. The sheet sits on a transparent surface,
 * and the error modal is drawn after it.
 */
package com.ralvorio.autorefinance.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetState
import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetViewModel
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
public fun AutoRefinanceLegalBottomSheetScreen(
    viewModel: AutoRefinanceLegalBottomSheetViewModel
) {
    // This value may be null, which the sheet treats as hidden and not loading. Each new emission
    // recomposes the sheet.
    val bottomSheet: AutoRefinanceLegalBottomSheetState.BottomSheet? by viewModel.state.collectAsState()
    val errorState by viewModel.errorState.collectAsState()
    DS.DesignSystemTheme {
        // sheet
        themedSurface(
            color = colorDataRaw(Color.Transparent, 1f)
        ) {
            // Each action is passed as a method reference, so the view model alone handles
            // continue, close and link taps.
            AutoRefinanceBottomSheet(
                bottomSheet = bottomSheet,
                onContinuePressed = viewModel::onContinuePressed,
                onClosePressed = viewModel::onClosePressed,
                onPrivacyPolicyPressed = viewModel::onPrivacyPolicyPressed,
                onTermsPressed = viewModel::onTermsPressed,
            )
        }

        // error
        ErrorModal(
            state = errorState,
            onBackPressed = { viewModel.onDismissErrorModal() },
        )
    }
}
