package com.ralvorio.balanceshieldv4.valueprop.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4Event
import com.ralvorio.ui.util.livedata.setSingleEvent

@Composable
fun BashV4ValueProp(
    viewModel: BalanceShieldV4ViewModel,
) {
    val state by viewModel.valuePropState.collectAsState()
    // Keyed on viewModel and the state, so the callbacks are rebuilt only when either changes; each
    // click is tracked with the cash-out link context of the state shown.
    val onConfirm: () -> Unit = remember(viewModel, state) {
        {
            viewModel.bashV4ValuePropAnalyticsTracker.trackButtonClick("Confirm", viewModel.toAnalyticsContext(state))
            // The "Confirm" tracking call runs before the landing-page event is emitted.
            viewModel._events.setSingleEvent(BalanceShieldV4Event.LaunchLandingPage)
        }
    }
    val onClose: () -> Unit = remember(viewModel, state) {
        {
            viewModel.bashV4ValuePropAnalyticsTracker.trackButtonClick("Dismiss", viewModel.toAnalyticsContext(state))
            // The "Dismiss" tracking call runs before the close-flow event is emitted.
            viewModel._events.setSingleEvent(BalanceShieldV4Event.CloseFlow)
        }
    }

    BashV4ValuePropContent(
        onConfirm,
        onClose,
        state,
    )
}
