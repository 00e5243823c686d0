package com.ralvorio.subscriptions.recurringtransferout.valueprop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.subscriptions.recurringtransferout.RecurringTransferOutViewModel
import com.ralvorio.subscriptions.recurringtransferout.valueprop.ui.compose.ValuePropView

class RecurringTransferOutValuePropFragment : Fragment() {

  /**
   * Scoped to the host activity, so this fragment shares one view model instance with other
   * fragments in the same activity.
   */
  private val recurringTransferOutViewModel by activityViewModels<RecurringTransferOutViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentComposeUtils.compose(this) {
      DesignSystemTheme(isHighContrast = false) {
        themedSurface {
          // The left action skips setup and the right action accepts it.
          ValuePropView(
            onLeftActionClicked = ::onSkipClicked,
            onRightActionClicked = ::onYoureInClicked
          )
        }
      }
    }
  }

  private fun onSkipClicked() {
    // Skipping only navigates away and never touches the view model.
    findNavController().navigate(RecurringTransferOutValuePropFragmentDirections.skipRecurringTransferOutSetup())
  }

  private fun onYoureInClicked() {
    // Unlike skip, this handler does not navigate itself.
    recurringTransferOutViewModel.setupRecurringTransferOut()
  }

  companion object
}
