/*
 * Hosts a Compose screen in a fragment: it observes confirmation-details state from the
 * activity-scoped KYC view model, draws the screen once a non-null state arrives, and sends back,
 * confirm and edit actions to the activity's back dispatcher or the view model.
 */
package com.ralvorio.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kyc.compose.CondensedConfirmationDetailsScreen

/** Shows the condensed confirmation details screen once the shared KYC state is available. */
internal class CondensedConfirmationDetailsFragment : Fragment() {
  /**
   * Scoped to the host activity, so this fragment shares one KYC view model with the activity's
   * other fragments.
   */
  private val viewModel: KYCViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    ComposeView(requireContext()).apply {
      setContent {
        // observeAsState starts as null, so nothing is drawn until the LiveData emits.
        viewModel.updateConfirmationDetails().observeAsState().value?.let { state ->
          DS.DesignSystemTheme {
            CondensedConfirmationDetailsScreen(
              state = state,
              onBackPress = { activity?.onBackPressedDispatcher?.onBackPressed() },
              onConfirmPress = {
                // The click is tracked before the confirmation work starts.
                viewModel.trackButtonClick(viewModel.sequenceUseCase.screen, "Continue")
                viewModel.onConfirmDetailsPressed()
              },
              onEditDetailsPress = { viewModel.onEditSsn() },
            )
          }
        }
      }
    }

  companion object
}
