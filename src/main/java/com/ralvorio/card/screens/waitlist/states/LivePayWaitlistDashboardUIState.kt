/*
 * Holds the waitlist dashboard's UI state as an immutable data class and, in its companion, a
 * composable that draws a legal bottom sheet from a view model. The composable reads two state
 * streams, puts the sheet on a transparent themed surface and draws an error modal alongside it in
 * the same theme.
 */
package com.ralvorio.card.screens.waitlist.states

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetViewModel
import com.ralvorio.autorefinance.ui.AutoRefinanceBottomSheet
import com.ralvorio.autorefinance.ui.ErrorModal
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.colorDataRawOpaque
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * Every field has a default, so a plain constructor call gives a non-loading state with no error,
 * exit modal or subtitle.
 */
data class LivePayWaitlistDashboardUIState constructor(
  val isLoading: Boolean = false,
  val error: String? = null,
  val title: DashboardTitle = DashboardTitle.STEPS_TO_COMPLETE,
  val showSubTitle: Boolean = false,
  val waitListPosition: String = "",
  val productsList: List<ProductProgressInfo> = emptyList(),
  val cashOutTileTitle: String? = null,
  val showExitModal: Boolean = false,
) {
  companion object {
    @JvmStatic
    @Composable
    fun AutoRefinanceLegalBottomSheetScreen(viewModel: AutoRefinanceLegalBottomSheetViewModel) {
      // collectAsState re-reads each emission, so any change to either stream recomposes the sheet
      // and modal.
      val viewState by viewModel.state.collectAsState()
      val errorModalState by viewModel.errorState.collectAsState()

      DS.DesignSystemTheme {
        themedSurface(color = colorDataRawOpaque(Color.Transparent)) {
          // Callbacks are passed by position, so their order must match AutoRefinanceBottomSheet's
          // parameters.
          AutoRefinanceBottomSheet(
            viewState,
            viewModel::onContinuePressed,
            viewModel::onClosePressed,
            viewModel::onPrivacyPolicyPressed,
            viewModel::onTermsPressed,
          )
        }

        // remember keyed on viewModel keeps one dismiss lambda across recompositions and makes a
        // new one only when the view model changes.
        ErrorModal(
          errorModalState,
          remember(viewModel) { { viewModel.onDismissErrorModal() } }
        )
      }
    }
  }
}
