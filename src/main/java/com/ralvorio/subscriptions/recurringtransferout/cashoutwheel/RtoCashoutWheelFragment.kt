/*
 * Shows the cash-out wheel as Compose content inside a fragment. RtoCashoutWheelDispatcher links
 * the parts: it builds the wheel view model from the saved state handle, takes UI interaction
 * events from CashoutWheelScreen, and takes the view model's one-off events once the view exists.
 * Screen state flows from the view model into the composable.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.subscriptions.recurringtransferout.RecurringTransferOutViewModel
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.ui.compose.CashoutWheelScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class RtoCashoutWheelFragment : Fragment() {

    /**
     * Built with the fragment itself, so the view model factory, the UI callback and the event
     * observer all share one dispatcher instance.
     */
    private val dispatcher = RtoCashoutWheelDispatcher(this)

    /**
     * The dispatcher creates the view model and receives the SavedStateHandle.
     */
    val cashOutWheelViewModel: RtoCashOutWheelViewModel by viewModels { savedStateHandle ->
        dispatcher.provideViewModel(savedStateHandle)
    }

    /**
     * activityViewModels gives the instance held by the host activity, not one owned by this
     * fragment.
     */
    internal val recurringTransferOutViewModel: RecurringTransferOutViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.setComposeContent(this) {
            DS.DesignSystemTheme {
                // collectAsState recomposes the screen each time wheelState emits a new value.
                val state by cashOutWheelViewModel.wheelState.collectAsState()
                CashoutWheelScreen(state) { event -> dispatcher.onInteractionEvent(event) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One-off events from the wheel are handed on to the activity-scoped flow.
        cashOutWheelViewModel.wheelEvents.observeOnOwner(owner = this) { event ->
            dispatcher.onEvent(event)
        }
    }

    companion object
}
