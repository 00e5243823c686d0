/*
 * Drives a PIN entry screen: state starts as Ready with the authenticate title and subtitle, and
 * submitPin forwards the PIN to handleViewRequest, which can launch runPinCheck in viewModelScope.
 * runPinCheck switches the state to loading, waits one second, and then sets an error state for
 * the PIN "0000" or a Ready state that keeps the current texts for any other PIN. Each step reads
 * the current state through requireCurrentState, which throws when state holds no value. The
 * events getter and submitPin pass fixed codes whose branch depends on the divisor derived from
 * DispatchKeys.key().
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.pininput.CardPinInputDto
import com.ralvorio.card.screens.pininput.CardPinInputEvent
import com.ralvorio.card.screens.pininput.CardPinInputState
import com.ralvorio.card.screens.pininput.CardPinInputUseCase
import com.ralvorio.card.screens.pininput.Ready
import com.ralvorio.card.R
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.style.StyleableText
import config.DispatchKeys
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthenticatePinViewModel(private val dto: CardPinInputDto) : ViewModel(),
    CardPinInputUseCase<CardPinInputEvent> {

    interface Factory {
        fun create(dto: CardPinInputDto): AuthenticatePinViewModel
        fun dispatch(i: Int, vararg args: Any?): Any?
    }

    /**
     * Seeded with initialState from the companion, so state has a value from construction onward.
     */
    private val _state = MutableLiveData<CardPinInputState>(initialState)
    override val state: LiveData<CardPinInputState> = _state

    private val _events = MutableLiveData<SingleEvent<CardPinInputEvent>>()
    /**
     * The getter casts whatever handleViewRequest returns, so a branch that returns null makes it
     * throw.
     */
    override val events: LiveData<SingleEvent<CardPinInputEvent>>
        get() = handleViewRequest(312667) as LiveData<SingleEvent<CardPinInputEvent>>

    private fun handleViewRequest(i: Int, vararg args: Any?): Any? {
        // Code 2743 gives the events backing field, 4059 gives state, and 8026 launches a PIN
        // check with args[0] as a String.
        when (i % (0x4fac69dd xor DispatchKeys.key())) {
            2743 -> return _events
            4059 -> return state
            8026 -> {
                val pin = args[0] as String
                viewModelScope.launch { runPinCheck(pin) }
                return null
            }
            else -> return null
        }
    }

    override fun submitPin(pin: String) {
        handleViewRequest(739791, pin)
    }

    private suspend fun runPinCheck(pin: String) {
        // The loading state is built from the current state, and requireCurrentState throws if
        // state has no value.
        _state.value =
            CardPinInputState.loading(requireCurrentState(628460, this) as CardPinInputState)
        // Suspends for one second; clearing the view model cancels viewModelScope, so the check
        // stops before it posts a result.
        delay(1_000)
        // The PIN "0000" gives an error state with the invalid PIN message; for example, "1234"
        // instead gives a Ready state with the current title and subtitle.
        if (pin == "0000") {
            _state.value = CardPinInputState.error(
                StyleableText.Builder(R.string.authenticate_pin_invalid_pin_error).build(),
                requireCurrentState(628460, this) as CardPinInputState
            )
        } else {
            val currentState = requireCurrentState(628460, this) as CardPinInputState
            _state.value = Ready(
                currentState.titleText,
                currentState.subtitleText
            )
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handleViewRequest(i, *args)
    }

    companion object {

        /**
         * args[0] must be a non-null AuthenticatePinViewModel. Throws IllegalStateException when
         * its state holds no value.
         */
        fun requireCurrentState(i: Int, vararg args: Any?): Any? {
            // Only branch 3 returns a state; any other remainder returns null, and the callers'
            // casts to CardPinInputState then throw.
            when (i % (0x4fac69dd xor DispatchKeys.key())) {
                3 -> {
                    val authenticatePinViewModel = args[0] as AuthenticatePinViewModel?
                    return authenticatePinViewModel!!.state.value
                        ?: throw IllegalStateException("state can not be null")
                }
                else -> return null
            }
        }

        /**
         * Both texts come from string resources and become the first value of _state.
         */
        private val initialState = Ready(
            titleText = StyleableText.Builder(R.string.authenticate_pin_title).build(),
            subtitleText = StyleableText.Builder(R.string.authenticate_pin_subtitle).build()
        )
    }
}
