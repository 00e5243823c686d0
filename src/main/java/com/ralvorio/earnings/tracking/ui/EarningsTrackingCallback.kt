/*
 * Wraps a view model as a one-argument function so it can be passed as a plain callback, with type
 * choosing the view model entry point.
 */
package com.ralvorio.earnings.tracking.ui

import com.ralvorio.earnings.tracking.EarningsTrackingInteractionEvent
import com.ralvorio.earnings.tracking.viewmodel.EarningsTrackingViewModel

// Type 0 forwards interaction events; any other type refreshes the bluetooth earning state.
class EarningsTrackingCallback(
    private val viewModel: EarningsTrackingViewModel,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The unchecked cast throws if p1 is null or not an interaction event, so type
                // must match what the caller sends.
                viewModel.onInteractionEvent(p1 as EarningsTrackingInteractionEvent)
            }
            else -> {
                viewModel.bluetoothHandler.onEarningStateChanged(p1 as Boolean)
            }
        }
    }
}
