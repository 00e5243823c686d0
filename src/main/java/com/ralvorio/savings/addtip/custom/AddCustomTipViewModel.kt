/*
 * Holds the custom-tip screen's state and its rules. While the user types, an amount is checked
 * only for being nonzero. On submit, it is checked against a 100-cent minimum and the user's
 * quick-tip maximum. State lives in the SavedStateHandle under "state", so each write through the
 * handle updates the LiveData the dialog observes and is kept across recreation.
 */
package com.ralvorio.savings.addtip.custom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

public class AddCustomTipViewModel(
    savingsUserModel: SavingsUserModel,
    private val savedStateHandle: SavedStateHandle,
    val trackingManager: TrackingManager,
) : ViewModel() {

    public interface Factory {
        public fun create(savedStateHandle: SavedStateHandle): AddCustomTipViewModel
    }

    public companion object {
        private const val SCREEN_NAME_TIP_CUSTOM_DEPOSIT_AMOUNT =
            "TY Tip Jar Landing Custom Deposit Amount Screen"
        private const val ELEMENT_NAME_TIP_CUSTOM_DEPOSIT_AMOUNT_CTA =
            "TY Tip Jar Landing Custom Deposit Amount CTA"
    }

    private val maxAmount: Cents = savingsUserModel.maxQuickTip

    // Digits of the maximum amount in cents, minus the two cent digits
    private val wholeDigits = maxAmount.value.toString().length - 2

    public val state: MutableLiveData<AddCustomTipViewState> = savedStateHandle.getLiveData(
        "state",
        AddCustomTipViewState.Invalid(wholeDigits)
    )

    internal fun trackScreenView() {
        trackingManager.trackScreenViewWithDefaults(
            screenName = SCREEN_NAME_TIP_CUSTOM_DEPOSIT_AMOUNT,
        )
    }

    /**
     * Any nonzero amount becomes Default, even an out-of-range one such as 50 cents, because the
     * range is enforced only in submitTipAmount.
     */
    internal fun validateTipAmount(cents: Long?) {
        val newValue = if (cents == null || cents == 0L) {
            AddCustomTipViewState.Invalid(wholeDigits)
        } else {
            AddCustomTipViewState.Default(wholeDigits)
        }
        savedStateHandle["state"] = newValue
    }

    internal fun submitTipAmount(cents: Long?) {
        // Both bounds are inclusive. With a max of 50000, both 100 and 50000 are Valid, while 99,
        // 50001 or null give an Error that carries the 100 minimum and the max. A Valid amount
        // never exceeds maxAmount.value, which is an Int, so toInt() cannot truncate it.
        val newValue = if (cents == null || cents < 100L || cents > maxAmount.value) {
            AddCustomTipViewState.Error(Cents(100), maxAmount, wholeDigits)
        } else {
            AddCustomTipViewState.Valid(Cents(cents.toInt()), wholeDigits)
        }
        savedStateHandle["state"] = newValue
        // Tracked on every submit, whether the result is Valid or Error.
        trackingManager.trackElementInteraction(
            elementName = ELEMENT_NAME_TIP_CUSTOM_DEPOSIT_AMOUNT_CTA,
            screenName = SCREEN_NAME_TIP_CUSTOM_DEPOSIT_AMOUNT,
            parameters = mapOf(
                "buttonContext" to "Confirm"
            )
        )
    }
}
