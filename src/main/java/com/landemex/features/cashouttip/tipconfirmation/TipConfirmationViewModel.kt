/*
 * Builds the state for a tip confirmation screen and emits the chosen tip amount once the user
 * confirms. Depending on a repository flag, the screen shows either one fixed tip or a list of
 * emoji easy-tip options. All state is stored in the SavedStateHandle under one key, and `state`
 * observes that key, so each setCachedState call both saves the state and publishes it. onLoad
 * should run first, because before that, cachedState returns a default TipConfirmationViewState().
 */
package com.landemex.features.cashouttip.tipconfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.models.viewmodel.cashout.TipConfirmationEvent
import com.ralvorio.ui.util.AHMath
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.models.Cents

class TipConfirmationViewModel(
    private val savedStateHandle: SavedStateHandle,
    cashoutAmountInCents: Int,
    private val tipAmountInCents: Int,
    private val repository: TipConfirmationRepository
) : ViewModel() {
    /**
     * Reads from the handle on every access rather than keeping a copy, so it always reflects the
     * last saved state.
     */
    private val cachedState: TipConfirmationViewState
        get() = savedStateHandle.get<TipConfirmationViewState>(KEY_STATE) ?: TipConfirmationViewState()

    private fun setCachedState(value: TipConfirmationViewState) {
        savedStateHandle.set(KEY_STATE, value)
    }

    /**
     * Formatted once at construction, since the cent amounts passed in never change for this
     * ViewModel.
     */
    private val cashoutAmountInDollars = AHMath.formatHundredths(cashoutAmountInCents)
    private val tipAmountInDollars = AHMath.formatHundredths(tipAmountInCents)

    /**
     * Backed by the same key that setCachedState writes, so every write reaches observers.
     */
    val state: LiveData<TipConfirmationViewState> = savedStateHandle.getLiveData(KEY_STATE)

    private val _events = MutableLiveData<SingleEvent<TipConfirmationEvent>>()
    val events: LiveData<SingleEvent<TipConfirmationEvent>> = _events

    fun onLoad() {
        // Set cached state, or else we would lose this data on orientation change or process death.
        setCachedState(
            if (repository.isEasyTipEnabled) {
                getEasyTipViewState()
            } else {
                TipConfirmationViewState.tipConfirmation(
                    screenTitle = repository.tipConfirmationTitle.orEmpty(),
                    cashoutAmount = cashoutAmountInDollars,
                    tipValue = tipAmountInDollars,
                    headlineText = repository.tipConfirmationHeadline.orEmpty(),
                    subHeadlineValue = cashoutAmountInDollars
                )
            }
        )
    }

    fun onEasyTipItemSelected(item: EasyTipConfirmationItem) {
        // An item that is already selected needs no change, so this skips a redundant write and
        // re-emission.
        if (item.asSelected) return

        val previousState = cachedState

        // Build a new easy tip items list with all showing unselected besides the item that was just selected.
        val updatedItems = mutableListOf<EasyTipConfirmationItem>()
        // Matching uses equality with the tapped item. Because the tapped item arrives with
        // asSelected false, it equals its own unselected entry in the list, and that entry becomes
        // the only selected one.
        previousState.easyTipItems.forEach { easyTipItem ->
            updatedItems.add(easyTipItem.copy(asSelected = easyTipItem == item))
        }

        // Set updated cached state
        setCachedState(previousState.copy(easyTipItems = updatedItems, primaryButtonEnabled = true))
    }

    fun onUserConfirmedTip() {
        // With no selected item, as in fixed-tip mode or when no easy-tip option has been picked
        // yet, the constructor's tipAmountInCents is used instead.
        val selectedEasyTipItem = cachedState.easyTipItems.firstOrNull { it.asSelected }
        val amountToTipInCents = selectedEasyTipItem?.amountToTipInCents ?: tipAmountInCents

        _events.setSingleEvent(TipConfirmationEvent(tipAmount = Cents(amountToTipInCents)))
    }

    private fun getEasyTipViewState(): TipConfirmationViewState {
        return TipConfirmationViewState.easyTipWithEmoji(
            screenTitle = repository.easyTipHeaderText.orEmpty(),
            easyTipBodyText = repository.easyTipBodyText.orEmpty(),
            easyTipItems = getEmojiEasyTipItems(),
            primaryButtonEnabled = repository.easyTipFirstOptionSelected
        )
    }

    private fun getEmojiEasyTipItems(): List<EasyTipConfirmationItem> {
        val emojiCodes = listOf(
            repository.easyTipEmojiCodeOptionOne,
            repository.easyTipEmojiCodeOptionTwo,
            repository.easyTipEmojiCodeOptionThree,
            repository.easyTipEmojiCodeOptionFour
        )

        val optionDollars = listOf(
            repository.getEasyTipOptionText(repository.easyTipOptionOneInCents),
            repository.getEasyTipOptionText(repository.easyTipOptionTwoInCents),
            repository.getEasyTipOptionText(repository.easyTipOptionThreeInCents),
            repository.getEasyTipOptionText(repository.easyTipOptionFourInCents)
        )

        val amountsInCents = listOf(
            repository.easyTipOptionOneInCents,
            repository.easyTipOptionTwoInCents,
            repository.easyTipOptionThreeInCents,
            repository.easyTipOptionFourInCents
        )

        return mutableListOf<EasyTipConfirmationItem>().apply {
            // easyTipNumOptions sets how many slots are tried, but there are only four. A value
            // such as 6 makes getOrNull return null for indexes 4 and 5, and those slots are
            // dropped.
            for (i in 0 until repository.easyTipNumOptions) {
                val emojiCode = emojiCodes.getOrNull(i)
                val optionText = optionDollars.getOrNull(i)
                // Only the first option can start out selected.
                val isSelected = i == 0 && repository.easyTipFirstOptionSelected
                val amountToTipInCents = amountsInCents.getOrNull(i)

                createEmojiItem(
                    emojiCode = emojiCode,
                    optionText = optionText,
                    isSelected = isSelected,
                    amountToTipInCents = amountToTipInCents
                )?.also(::add)
            }
        }
    }

    private fun createEmojiItem(
        emojiCode: Int?,
        optionText: String?,
        isSelected: Boolean,
        amountToTipInCents: Int?
    ): EasyTipConfirmationItem? {
        // If any field is missing, the option is left out, so the list can be shorter than
        // easyTipNumOptions.
        if (emojiCode == null ||
            optionText == null ||
            amountToTipInCents == null) {
            return null
        }

        return EasyTipConfirmationItem.emojiMode(
            emojiCode = emojiCode,
            text = optionText,
            asSelected = isSelected,
            amountToTipInCents = amountToTipInCents
        )
    }

    companion object {
        private const val KEY_STATE = "key_state"
    }
}
