/*
 * Backs the waived-fee congratulations screen: a tap on its call to action logs an element
 * interaction, then emits a Close event on a shared flow for whoever collects events.
 */
package com.ralvorio.lightningspeed.waivedlsfeecongrats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class WaivedLsFeeCongratsViewModel(
    val trackingManager: TrackingManager,
) : ViewModel() {

    /**
     * Created with no replay and no buffer, so emit waits for current collectors, and a Close sent
     * while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<WaivedLsFeeCongratsEvents>()
    val events: SharedFlow<WaivedLsFeeCongratsEvents> = mutableEvents.asSharedFlow()

    fun ctaClicked() {
        trackingManager.trackElementInteractionWithDefaults(CTA_ELEMENT_NAME, SCREEN_NAME)
        viewModelScope.launch {
            mutableEvents.emit(WaivedLsFeeCongratsEvents.Close)
        }
    }

    companion object {
        private const val SCREEN_NAME = "Waived LS Fee Congrats Screen"
        private const val CTA_ELEMENT_NAME = "Waived LS Fee Congrats Screen - continue button"
    }
}
