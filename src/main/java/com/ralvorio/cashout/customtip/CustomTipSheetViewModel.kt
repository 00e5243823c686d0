/*
 * Holds the custom tip sheet's state and logic. At construction it looks up a tip threshold for
 * the cash-out amount and derives a suggested default tip from it. It then seeds a CachedState,
 * backed by the SavedStateHandle, that the UI observes as stateLiveData. onTipInputChanged
 * switches the sheet between entering and submitted: it validates and clamps the tip and rebuilds
 * the CTA and gratitude texts. One-shot events go out through singleEvent, which the sheet
 * handlers also post to.
 */
package com.ralvorio.cashout.customtip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvorio.cashout.customtip.data.CustomTipSheetState
import com.ralvorio.cashout.customtip.data.GratitudeMessageState
import com.ralvorio.cashout.customtip.data.TextInputState
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.pifcurrency.data.Option
import com.ralvorio.cashout.pifcurrency.data.Threshold
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.parseCents
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.text.ParseException

import kotlin.math.abs

/**
 * Call-specific values come from the assisted Factory. The rest, including isUserInUnionPlus, come
 * from the dependency graph.
 */
internal class CustomTipSheetViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted internal val cashoutAmount: Int,
    @Assisted internal val upcomingRestoreDate: Long?,
    @Assisted("isEmbedded") internal val isEmbedded: Boolean,
    @Assisted("isEnrolledInGoPass") isEnrolledInGoPass: Boolean,
    @Assisted("isBasicOrExpressAccount") isBasicOrExpressAccount: Boolean,
    isUserInUnionPlus: Boolean,
    tipThresholdsUtils: TipThresholdsUtil,
    internal val lsFeeDataRepository: LsFeeCachedDataRepository,
    internal val lsFeeDataModel: LsFeeDataModel,
    internal val customTipAnalytics: CustomTipAnalytics,
    private val customTipConfigVars: CustomTipConfigVars,
    internal val transferOutAnalytics: TransferOutAnalytics,
    private val stateCashoutComplianceConfigVars: StateCashoutComplianceConfigVars,
    internal val cashOutReceiptUtil: CashOutReceiptUtil,
) : ViewModel() {

    /**
     * This is null when no threshold matches. Each tip option is copied into an Option with the
     * same tip amount. A missing max tip falls back to MAX_TIP_CENT_LIMIT (1400 cents).
     */
    val threshold = tipThresholdsUtils.findTipThreshold(
        amountInCents = cashoutAmount,
        isEmbeddedInTransferOutFlow = isEmbedded,
        isEnrolledInGoPass = isEnrolledInGoPass,
        isBasicOrExpressAccount = isBasicOrExpressAccount,
        isUnionPlusMember = isUserInUnionPlus,
    )?.let {
        Threshold(
            it.cashOutLowerBound.value,
            it.cashOutUpperBound.value,
            it.defaultTipOptionIndex,
            it.tipOptions.map { tipAmount ->
                Option(tipAmount.value, 1.0f, "simple_tip_one_person")
            },
            it.maxTipAmountInCents?.value ?: MAX_TIP_CENT_LIMIT,
        )
    }


    // A negative default index means a tip below the first option, lowered by a fixed step per index.
    private val defaultTipAmount: Int
        get() {
            // With no threshold the index is 0, and the amount falls back to 0.
            val defaultTipOptionIndex = threshold?.defaultOptionIndex ?: 0
            // For example, index -2 with a first option of 300 cents gives 300 - |-2 * 50| = 200
            // cents.
            return if (defaultTipOptionIndex < 0) {
                ((threshold?.options?.get(0)?.tipAmount ?: 0) - abs(defaultTipOptionIndex * MAX_TIP_PER_STEP))
            } else {
                (threshold?.options?.get(defaultTipOptionIndex)?.tipAmount ?: 0)
            }
        }

    /**
     * This is computed once during construction. threshold must be declared above it, because the
     * getter reads threshold and would see null if it ran first.
     */
    internal val suggestedTip = Cents(defaultTipAmount)

    /**
     * This initial state is the one used when the saved handle has no entry under
     * KEY_VIEW_PROPERTIES. No tip is set, the button is disabled, and isValidInput starts true
     * only when the state compliance config is disabled.
     */
    internal val cachedState = CachedState(
        savedStateHandle, KEY_VIEW_PROPERTIES, CustomTipSheetState(
            title = customTipConfigVars.customTipHeader,
            subheader = customTipConfigVars.customTipSubheader,
            ctaText = buildAddTipCta(null),
            messageState = GratitudeMessageState.WhyTipState,
            textInputState = TextInputState.InputState,
            gratitudeMessage = customTipConfigVars.whyTipAction,
            showHint = false,
            tipAmount = null,
            defaultTipAmount = suggestedTip,
            buttonEnabled = false,
            isValidInput = !stateCashoutComplianceConfigVars.enabled,

            )
    )

    val stateLiveData: LiveData<CustomTipSheetState> = cachedState.asLiveData()

    /**
     * It is internal so the sheet handlers can post Dismiss and AddTipButtonClicked on it.
     */
    internal val singleEvent = MutableLiveData<SingleEvent<CustomTipEvent>>()
    val events: LiveData<SingleEvent<CustomTipEvent>> = singleEvent

    /**
     * A null amount gives addTipDefaultCta. An amount replaces {amount} in addTipCta with the
     * formatted money, for example 250 cents in "Add {amount} tip".
     */
    fun buildAddTipCta(cents: Cents?): String {
        return cents?.let {
            val formattedTipAmount = it.formatMoney()
            customTipConfigVars.addTipCta.replace("{amount}", formattedTipAmount)
        } ?: customTipConfigVars.addTipDefaultCta
    }


    fun getGratitudeMessage(gratitudeMsg: GratitudeMessageState) =
        when (gratitudeMsg) {
            GratitudeMessageState.WhyTipState -> customTipConfigVars.whyTipAction
            GratitudeMessageState.LessThanOneDollarState -> customTipConfigVars.lowTipMsgCustomTipScreen
            // This uses the same max as the clamp in onTipInputChanged, so the message matches the
            // clamped amount.
            GratitudeMessageState.MoreThanMaxState -> customTipConfigVars.maxTipMessageCustomTipScreen.replace(
                "{amount}",
                Cents(threshold?.maxTipAmountCents ?: MAX_TIP_CENT_LIMIT).formatMoney()
            )
            GratitudeMessageState.ThanksForTippingState -> customTipConfigVars.tipMsgCustomTipScreen
        }


    /**
     * In InputState, valid text is submitted. In any other state, the call switches back to
     * InputState and leaves tipAmount and messageState as they were.
     */
    fun onTipInputChanged(tipInputValue: String) {
        val currentState = cachedState.value
        if (currentState.textInputState is TextInputState.InputState) {
            var enteredTipAmount: Cents? = null
            // If the text fails to parse, enteredTipAmount stays null and the state is left
            // unchanged.
            try {
                enteredTipAmount = tipInputValue.parseCents()
            } catch (_: NumberFormatException) {
            } catch (_: ParseException) {
            }
            if (enteredTipAmount != null) {
                // Every branch moves to SubmittedState. Under 100 cents the amount is kept as
                // entered, for example 50. At or above the max it is clamped, so 2000 becomes 1400
                // with the fallback max.
                val (updatedTextInputState, updatedGratitudeMessage) = when {
                    enteredTipAmount.value < MIN_TIP_AMOUNT -> TextInputState.SubmittedState to GratitudeMessageState.LessThanOneDollarState
                    enteredTipAmount.value >= (threshold?.maxTipAmountCents
                        ?: MAX_TIP_CENT_LIMIT) -> TextInputState.SubmittedState to GratitudeMessageState.MoreThanMaxState.also {
                        enteredTipAmount = Cents(threshold?.maxTipAmountCents ?: MAX_TIP_CENT_LIMIT)
                    }
                    else -> TextInputState.SubmittedState to GratitudeMessageState.ThanksForTippingState
                }
                // isValidInput takes the showHint value from before this update. It is true only
                // if a hint was already showing.
                cachedState.value = cachedState.value.copy(
                        ctaText = buildAddTipCta(enteredTipAmount),
                        textInputState = updatedTextInputState,
                        gratitudeMessage = getGratitudeMessage(updatedGratitudeMessage),
                        messageState = updatedGratitudeMessage,
                        showHint = true,
                        buttonEnabled = true,
                        tipAmount = enteredTipAmount,
                        isValidInput = cachedState.value.showHint,
                    )
                // Posted only after a successful submit.
                singleEvent.setSingleEventValue(CustomTipEvent.UnfocusTextBox)
            }
        } else {
            cachedState.value = cachedState.value.copy(
                    ctaText = buildAddTipCta(null),
                    textInputState = TextInputState.InputState,
                    showHint = false,
                    isValidInput = cachedState.value.showHint,
                )
        }
    }

    /**
     * The string identifiers tell apart the three Boolean parameters, because they share a type.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            cashoutAmount: Int,
            upcomingRestoreDate: Long?,
            @Assisted("isEmbedded") isEmbedded: Boolean,
            @Assisted("isEnrolledInGoPass") isEnrolledInGoPass: Boolean,
            @Assisted("isBasicOrExpressAccount") isBasicOrExpressAccount: Boolean,
        ): CustomTipSheetViewModel
    }

    companion object {
        /**
         * MAX_TIP_CENT_LIMIT is the max tip used when there is no threshold or it sets none.
         * MAX_TIP_PER_STEP is the cents removed per negative default index. MIN_TIP_AMOUNT is the
         * cents below which the low-tip message shows.
         */
        private const val MAX_TIP_CENT_LIMIT = 1400
        private const val MAX_TIP_PER_STEP = 50
        private const val MIN_TIP_AMOUNT = 100
        private const val KEY_VIEW_PROPERTIES = "key_state"
    }

}
