package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.pininput.CardPinInputDto
import com.ralvorio.card.screens.pininput.CardPinInputState
import com.ralvorio.card.screens.pininput.CardPinInputTracker
import com.ralvorio.card.screens.pininput.CardPinInputUseCase
import com.ralvorio.card.screens.pininput.Ready
import com.ralvorio.card.screens.pininput.SetPinEvent
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.repos.pcicard.PciCardRepository
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.card.R
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.style.StyleableText
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sets the card's PIN in two entries: the first is kept in [pin] (EnterPinSuspendLambda), the second
 * must match it (ConfirmPinSuspendLambda) before the PIN goes to the PCI card service.
 */
class SetPinViewModel(
    private val repo: PciCardRepository,
    val tracker: CardPinInputTracker,
    private val cardSharedPrefs: CardSharedPrefs,
    private val userSharedPrefs: UserModelPrefs,
    val dto: CardPinInputDto,
) : ViewModel(), CardPinInputUseCase<SetPinEvent> {

    interface Factory {
        fun create(dto: CardPinInputDto): SetPinViewModel
        fun dispatch(i: Int, vararg os: Any?): Any?
    }

    /** The first entry; null until it is made and again after a mismatch. */
    @JvmField
    var pin: String? = null

    @JvmField
    val _state = MutableLiveData<CardPinInputState>(getInitialState(this, dto.isResetPin))
    override val state: LiveData<CardPinInputState> = _state

    @JvmField
    val _events = MutableLiveData<SingleEvent<SetPinEvent>>()
    override val events: LiveData<SingleEvent<SetPinEvent>> = _events

    @Suppress("UNCHECKED_CAST")
    override fun submitPin(pin: String) {
        val step = if (this.pin == null) EnterPinSuspendLambda(this, pin, null) else ConfirmPinSuspendLambda(this, pin, null)
        viewModelScope.launch(block = step as suspend CoroutineScope.() -> Unit)
    }

    private suspend fun setPin(input: String) {
        val current = _state.value ?: getInitialState(this, dto.isResetPin)
        _state.value = CardPinInputState.loading(current)
        when (val result = repo.setPinPciCardV2(dto.token, input)) {
            is Try.Success -> {
                cardSharedPrefs.setPinSet(dto.token)
                _state.value = Ready(current.titleText, current.subtitleText)
                _events.setSingleEvent(
                    SetPinEvent.SetPinSuccess(
                        isResetPin = dto.isResetPin,
                        name = "${userSharedPrefs.firstName} ${userSharedPrefs.lastName}".trim(),
                        isReplacementCard = dto.isReplacementCard,
                        isActivatingCard = dto.isActivatingCard,
                    )
                )
            }
            is Try.Failure -> {
                // The user starts over from the first entry.
                this.pin = null
                _state.value = getInitialState(this, dto.isResetPin)
                _events.setSingleEvent(SetPinEvent.SetPinError(result.exception, dto.isResetPin))
            }
        }
    }

    companion object {
        /**
         * Sends the matching PIN; returns COROUTINE_SUSPENDED while the request runs and resumes
         * [continuation] when it ends. A null input (a resume) sends the stored first entry.
         */
        @JvmStatic
        fun submitMatchingInput(viewModel: SetPinViewModel, input: String?, continuation: Continuation<Any?>): Any? {
            val matching = input ?: viewModel.pin ?: return Unit
            return (suspend { viewModel.setPin(matching) }).startCoroutineUninterceptedOrReturn(continuation)
        }

        /** A PIN is already set when the user is resetting it. */
        @JvmStatic
        fun isPinSet(viewModel: SetPinViewModel): Boolean = viewModel.dto.isResetPin

        @JvmStatic
        fun getInitialState(viewModel: SetPinViewModel, isResetPin: Boolean): CardPinInputState =
            if (isResetPin) {
                Ready(
                    StyleableText.Builder(R.string.reset_pin_title_1).build(),
                    StyleableText.Builder(R.string.reset_pin_subtitle_1).build()
                )
            } else {
                Ready(
                    StyleableText.Builder(R.string.set_pin_title_1).build(),
                    StyleableText.Builder(R.string.set_pin_subtitle_1).build()
                )
            }
    }
}
