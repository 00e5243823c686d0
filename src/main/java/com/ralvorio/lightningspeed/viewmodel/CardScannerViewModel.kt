package com.ralvorio.lightningspeed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.cardscanner.CardScanner
import java.util.concurrent.CancellationException

/**
 * Business logic class to facilitate card scanning.
 */
class CardScannerViewModel(
    val trackingManager: TrackingManager
): ViewModel(), CardScanner.CallBack {

    /**
     * Kept private so only this view model posts events, and the UI sees the read-only events.
     */
    private val mutableEvents = MutableLiveData<CardScannerEvent>()

    /**
     * Used to notify the UI layer when there is a result.
     */
    val events = mutableEvents as LiveData<CardScannerEvent>

    /**
     * On scan error return event and log any non-cancellation errors.
     */
    override fun onError(exception: RalvorioException) {
        // Cancellations aren't tracked, but they still emit an error event so the UI can react.
        if (exception.cause !is CancellationException) {
            // The throwable's message takes precedence over errorMessage, and "Unknown error" is
            // used when both are null.
            val message = (exception.cause?.message ?: exception.message) ?: "Unknown error"
            trackingManager.trackElementInteractionWithDefaults("Scan Debit Card - Error",
                properties = mapOf(Pair("Reason", message))
            )
        }
        mutableEvents.value = CardScannerEvent.DebitScanError(exception)
    }

    /**
     * On scan success return event and log success.
     */
    override fun onScanResult(yearInt: Int, monthInt: Int, cardNumber: String) {
        trackingManager.trackElementInteractionWithDefaults("Scan Debit Card - Success")
        // Arguments are reordered to match the event's (number, year, month) constructor.
        mutableEvents.value =
            CardScannerEvent.DebitScanComplete(cardNumber, yearInt, monthInt)
    }
}
