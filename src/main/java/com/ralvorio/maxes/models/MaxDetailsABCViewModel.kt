/*
 * Backs the max info screen: it builds a fixed MaxDetailsABCState from the configuration and sends
 * the header back press to the screen as a GoBack event.
 */
package com.ralvorio.maxes.models

import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.alternativebusinessconstruct.ABCConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class MaxDetailsABCViewModel(
    private val abcConfigVars: ABCConfigVars
) : ViewModel() {

    /**
     * The state is built once, when the ViewModel is created, and nothing in the class writes
     * _state again, so later changes to the config do not reach the screen.
     */
    private val _state = MutableStateFlow(
        abcConfigVars.maxInfoScreenInfo.let { info ->
            MaxDetailsABCState(
                info.factors,
                info.title,
                info.intro,
                info.outro,
            )
        }
    )
    val state: StateFlow<MaxDetailsABCState> = _state

    /**
     * With replay = 1 the latest event is kept, so a collector that subscribes after onClickBack
     * still receives GoBack.
     */
    private val _events: MutableSharedFlow<SingleEvent<MaxDetailsABCEvents>> = MutableSharedFlow(replay = 1)
    val events: SharedFlow<SingleEvent<MaxDetailsABCEvents>> = _events

    /** The header's back button: the screen goes back through GoBack. */
    fun onClickBack() {
        _events.tryEmit(SingleEvent(MaxDetailsABCEvents.GoBack))
    }

    companion object {
        /**
         * Returns the absolute value of this amount.
         */
        fun Cents.toAbsoluteValueAmountOrDefault() = this.absoluteValue()

        /**
         * For example, Cents(-250) becomes Cents(250), and a non-negative amount keeps its value.
         */
        private fun Cents.absoluteValue(): Cents {
            return Cents(this.value.absoluteValue)
        }
    }
}
