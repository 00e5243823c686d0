/*
 * Turns tip input into AddCustomTipViewState values and stores the current one in the
 * SavedStateHandle under the key "state", which stateLiveData reads. onInputChanged only chooses
 * between Invalid and Default, while onPositiveButtonClicked checks the amount against
 * MIN_TIP_AMOUNT and the daily deposit limit.
 */
package com.landemex.savings.addtip.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.models.Cents

class AddCustomTipViewModel(
        savingsUserModel: SavingsUserModel,
        private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): AddCustomTipViewModel
    }

    private val maxTipAmount: Cents = savingsUserModel.dailyDepositLimit
    /**
     * The limit's digit count in cents minus the two cent digits; a limit of 50000 cents gives 3
     * dollar digits.
     */
    private val maxTipDollarDigits = maxTipAmount.value.toString().length - 2
    private val initialState: AddCustomTipViewState =
            AddCustomTipViewState.Invalid(maxTipDollarDigits)

    private fun setState(value: AddCustomTipViewState) = savedStateHandle.set("state", value)
    private val state: AddCustomTipViewState
        get() = savedStateHandle.get<AddCustomTipViewState>("state") ?: initialState

    val stateLiveData: LiveData<AddCustomTipViewState> = savedStateHandle.getLiveData("state", initialState)

    /**
     * With a 50000 cent limit, 50 or 60000 give Error(100, 50000) and 2500 gives Valid(2500).
     */
    fun onPositiveButtonClicked(rawValue: Long?) {
        when {
            (rawValue == null || rawValue < MIN_TIP_AMOUNT || rawValue > maxTipAmount.value) ->
                setState(AddCustomTipViewState.Error(Cents(MIN_TIP_AMOUNT.toInt()), maxTipAmount, maxTipDollarDigits))
            else ->
                setState(AddCustomTipViewState.Valid(Cents(rawValue.toInt()), maxTipDollarDigits))
        }
    }

    fun onInputChanged(input: Long?) {
        when {
            // Zero is treated like empty input, which keeps the submit button disabled.
            input == null || input == 0L ->
                setState(AddCustomTipViewState.Invalid(maxTipDollarDigits))
            else ->
                setState(AddCustomTipViewState.Default(maxTipDollarDigits))
        }
    }

    // Companion

    companion object {

        const val MIN_TIP_AMOUNT = 1_00L
    }
}
