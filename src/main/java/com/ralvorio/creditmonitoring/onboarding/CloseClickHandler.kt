/*
 * Click callback for the close control: it casts its argument to View, records a "Close" click,
 * then emits CloseClicked through the fragment's viewModel.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.view.View
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycEvent

/**
 * Handler for close button events.
 */
class CloseClickHandler(
    private val fragment: CreditMonitoringLegacyKycFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onCloseClicked(value as View)
    }

    private fun onCloseClicked(view: View) {
        val viewModel = fragment.viewModel
        viewModel.trackButtonClicked("Close")
        // tryEmit does not suspend, and its result is ignored.
        viewModel._eventState.tryEmit(CreditMonitoringLegacyKycEvent.CloseClicked)
    }
}
