/*
 * Shows a value-proposition screen built in Compose and turns its two actions into events on a
 * view model shared with the host activity. Closing posts an event that ends the recurring
 * transfer-out flow, while the call-to-action posts one that moves on to the cashout wheel.
 */
package com.ralvorio.subscriptions.recurringtransferout.valueprop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.subscriptions.recurringtransferout.RecurringTransferOutViewModel
import com.ralvorio.subscriptions.recurringtransferout.data.RecurringTransferOutEvent
import com.ralvorio.subscriptions.recurringtransferout.valueprop.ui.compose.valuePropView
import com.ralvorio.ui.util.livedata.setSingleEventValue

class RecurringTransferOutValuePropFragment : Fragment() {

  /**
   * activityViewModels ties this view model to the host activity, so events posted here land on
   * the same instance that the activity or sibling fragments observe.
   */
  val recurringTransferOutViewModel by activityViewModels<RecurringTransferOutViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentComposeUtils.compose(this) {
      DS.DesignSystemTheme(highContrast = false) {
        themedSurface {
          // The screen gets only these two callbacks, so every navigation decision from this
          // screen goes through the events below.
          valuePropView(
            onCloseClicked = ::onSkipClicked,
            onCtaClicked = ::onYoureInClicked
          )
        }
      }
    }
  }

  private fun onSkipClicked() {
    recurringTransferOutViewModel.mutableEvents.setSingleEventValue(RecurringTransferOutEvent.CloseRecurringTransferOutFlow)
  }

  private fun onYoureInClicked() {
    recurringTransferOutViewModel.mutableEvents.setSingleEventValue(RecurringTransferOutEvent.GoToCashoutWheel)
  }

  companion object
}
