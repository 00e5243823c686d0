/*
 * Keeps the quick tip edit state in a SavedStateHandle and validates the three amounts on request.
 * The initial state is used only when nothing is saved under the state key. onSaveTipSettings
 * stores each tip's validation result back into that state. When all three pass, it emits
 * SaveTips.
 */
package com.ralvorio.savings.jars.add.tips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.utils.QuickTipValidator
import com.ralvorio.savings.utils.SavingsUserModel
import kotlin.math.abs
import kotlin.math.log10

class EditJarTipsViewModel(
    tipSettings: SavingsTipJarSettings,
    private val tipValidator: QuickTipValidator,
    savingsUserModel: SavingsUserModel,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This is the user's maximum quick tip in cents. It serves both as the upper bound in errors
     * and as the source of the digit limit.
     */
    internal val savingsBalance = savingsUserModel.maxQuickTip

    internal val viewState = EditJarTipsViewState(
        tips = tipSettings,
        // Number of digits in the maximum amount, minus the two cent digits
        maxTipDollarDigits = when (savingsBalance.value) {
            // For 50000 cents, log10 gives about 4.7, so the count is 5 digits, or 3 dollar
            // digits. Zero is handled apart because log10 of 0 is negative infinity.
            0 -> 1
            else -> (log10(abs(savingsBalance.value.toDouble()))).toInt() + 1
        } - 2,
        minQuickTip = Cents(100),
        maxQuickTip = savingsBalance
    )

    val state = savedStateHandle.getLiveData(STATE_VIEW_STATE, viewState)

    internal val eventsSource = MutableLiveData<EditJarTipsEvent>()
    val events: LiveData<EditJarTipsEvent> = eventsSource

    /**
     * The validation results are stored before the event is sent, so the activity renders the
     * errors first. The event carries the same tips that were validated.
     */
    fun onSaveTipSettings() {
        state.value?.let { state ->
            val validation1 = tipValidator.validate(state.maxQuickTip, state.tips.quickTipAmount1.value.toLong())
            val validation2 = tipValidator.validate(state.maxQuickTip, state.tips.quickTipAmount2.value.toLong())
            val validation3 = tipValidator.validate(state.maxQuickTip, state.tips.quickTipAmount3.value.toLong())
            savedStateHandle[STATE_VIEW_STATE] = state.copy(
                tip1Valid = validation1,
                tip2Valid = validation2,
                tip3Valid = validation3
            )

            if (validation1 is QuickTipValidator.ValidationResult.Valid &&
                validation2 is QuickTipValidator.ValidationResult.Valid &&
                validation3 is QuickTipValidator.ValidationResult.Valid
            ) {
                eventsSource.value = EditJarTipsEvent.SaveTips(state.tips)
            }
        }
    }

    /**
     * create takes no SavingsUserModel, so an implementation must supply that argument itself.
     */
    interface Factory {
        fun create(
            tipSettings: SavingsTipJarSettings,
            tipValidator: QuickTipValidator,
            savedStateHandle: SavedStateHandle
        ): EditJarTipsViewModel
    }

    companion object {
        private const val STATE_VIEW_STATE = "state"
    }
}
