/*
 * Tracks each button click and then posts the same event as a single-use value on the view model's
 * events, for an observer to act on once.
 */
package com.ralvorio.cashout.cashoutupsell.ui

import com.ralvorio.cashout.cashoutupsell.data.CashoutUpsellEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal fun CashoutUpsellFragment.handleEvent(event: CashoutUpsellEvent) {
    when (event) {
        // Every branch tracks first and then posts; the branches differ only in the tracker
        // method.
        CashoutUpsellEvent.CloseButtonClicked -> {
            viewModel.tracker.trackCloseButtonClicked()
            viewModel.mutableEvents.setSingleEventValue(event)
        }
        CashoutUpsellEvent.PrimaryButtonClicked -> {
            viewModel.tracker.trackPrimaryButtonClicked()
            viewModel.mutableEvents.setSingleEventValue(event)
        }
        CashoutUpsellEvent.SecondaryButtonClicked -> {
            viewModel.tracker.trackSecondaryButtonClicked()
            viewModel.mutableEvents.setSingleEventValue(event)
        }
    }
}
