/*
 * Contract for PIN entry: submitPin takes the entered PIN, and results come back through the state
 * and events LiveData.
 */
package com.ralvorio.card.screens.pininput

import androidx.lifecycle.LiveData
import com.ralvorio.ui.util.livedata.SingleEvent

internal interface CardPinInputUseCase<out T : CardPinInputEvent> {
    val state: LiveData<CardPinInputState>
    val events: LiveData<SingleEvent<@UnsafeVariance T>>

    fun submitPin(pin: String)
}
