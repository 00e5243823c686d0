package com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupModalForViewModel
import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.ManualScreenWithViewModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupViewEvents
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.extensions.observeOnOwner

class DDSetupRedesignManualFragment : Fragment() {

  companion object {}

  /**
   * Scoped to the activity, so this fragment shares one view model, and its state, with the other
   * setup screens.
   */
  private val viewModelLazy: Lazy<DirectDepositSetupFlowViewModel> = activityViewModels<DirectDepositSetupFlowViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return FragmentComposeUtils.setContentViewForFragment(this) {
      DS.DesignSystemTheme {
        themedSurface {
          // The back button is hidden by default only when the fragment has no arguments at all.
          // If arguments exist but lack the key, getBoolean returns false and the button shows.
          ManualScreenWithViewModel(
            viewModel = viewModelLazy.value,
            hideBackButton = arguments?.getBoolean("HIDE_BACK_BUTTON") ?: true
          )
          // Drawn after the screen in the same surface, so the modal appears on top of it.
          DirectDepositSetupModalForViewModel(viewModelLazy.value)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning to this screen logs another view.
    viewModelLazy.value.analytics.tracker.trackScreenViewWithDefaults("DD Info Redesign Manual Setup")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Tied to the view lifecycle, so the observer is removed with the view. Events other than
    // these two are ignored here.
    viewModelLazy.value.viewEvents.observeOnOwner(viewLifecycleOwner) {
      when (it) {
        DirectDepositSetupViewEvents.BackToReferences -> {
          findNavController()
            .navigate(DDSetupRedesignManualFragmentDirections.actionToReferences())
        }
        DirectDepositSetupViewEvents.GoToManualVerification -> {
          findNavController()
            .navigate(DDSetupRedesignManualFragmentDirections.actionToManualVerification(
              isPreconnected = false
            ))
        }
        else -> {}
      }
    }
  }
}
