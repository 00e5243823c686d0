package com.ralvorio.autorefinance.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.ralvorio.autorefinance.AutoRefinanceLandingPageState
import com.ralvorio.autorefinance.AutoRefinanceLandingPageViewModel
import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetViewModel

/**
 * # Auto Refinance Screen
 *
 * It is comprised of two screens:
 * - A landing page
 * - A legal terms bottom sheet modal
 *
 * The view is controlled by two separate ViewModels - the Landing Page View Model and Legal
 * Bottom sheet ViewModel
 *
 * Auto Refinance Screen composable retrieves the state from each screen and composite them
 * together at the root level.
 *
 * Each view has its own close button.
 *
 * All user actions are dispatched to their respective ViewModels.
 */
@Composable
fun AutoRefinanceScreen(
  landingPageViewModel: AutoRefinanceLandingPageViewModel,
  legalBottomSheetViewModel: AutoRefinanceLegalBottomSheetViewModel
) {
  // Each collected state recomposes this screen whenever its ViewModel emits a new value.
  val landingPageState by landingPageViewModel.state.collectAsState()
  val legalBottomSheetState by legalBottomSheetViewModel.state.collectAsState()
  val errorState by legalBottomSheetViewModel.errorState.collectAsState()

  Box(modifier = Modifier.fillMaxSize()) {
    LandingPageScreen(
      page = landingPageState as? AutoRefinanceLandingPageState.LandingPage,
      onClosePress = landingPageViewModel::onClosePressed,
      onContinuePress = landingPageViewModel::onContinuePressed
    )

    // Drawn after the landing page, so the sheet overlays the page instead of replacing it.
    AutoRefinanceBottomSheet(
      bottomSheet = legalBottomSheetState,
      onContinuePressed = legalBottomSheetViewModel::onContinuePressed,
      onClosePressed = legalBottomSheetViewModel::onClosePressed,
      onPrivacyPolicyPressed = legalBottomSheetViewModel::onPrivacyPolicyPressed,
      onTermsPressed = legalBottomSheetViewModel::onTermsPressed
    )

    // Declared last so the Box draws it above both the landing page and the sheet; its state and
    // dismissal belong to the legal sheet ViewModel.
    ErrorModal(
      state = errorState,
      onBackPressed = legalBottomSheetViewModel::onDismissErrorModal
    )
  }
}
