/*
 * Click callback for the back control: it casts its argument to View, records a "Back" click, then
 * emits BackClicked through the fragment's viewModel.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.view.View
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycEvent

/**
 * Handler for back button events.
 */
class BackClickHandler(
    private val fragment: CreditMonitoringLegacyKycFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onBackClicked(value as View)
    }

    private fun onBackClicked(view: View) {
        val viewModel = fragment.viewModel
        viewModel.trackButtonClicked("Back")
        // tryEmit does not suspend, and its result is ignored.
        viewModel._eventState.tryEmit(CreditMonitoringLegacyKycEvent.BackClicked)
    }
}
