/*
 * Keeps the confirm screen's state in a SavedStateHandle under the key "state", so it can be
 * restored after the process is recreated. The first state comes from the amount, the tip jar's
 * name and the user's bank account; stateLiveData and the state getter fall back to it until
 * setState stores another value.
 */
package com.landemex.savings.addtip.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.models.TipJar
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.models.Cents

class AddTipConfirmViewModel(
    amount: Cents,
    tipJar: TipJar,
    private val savedStateHandle: SavedStateHandle,
    savingsUserModel: SavingsUserModel
) : ViewModel() {
    interface Factory {
        fun create(
            amount: Cents,
            tipJar: TipJar,
            savedStateHandle: SavedStateHandle
        ): AddTipConfirmViewModel
    }

    // The account number comes masked with '*'; only the visible digits are kept
    private val initialState = AddTipConfirmViewState(
        amount,
        savingsUserModel.bankAccountName,
        savingsUserModel.bankAccountNumber.replace("*", ""),
        tipJar.name
    )

    /**
     * getLiveData writes initialState under "state" only when the handle holds no value for that
     * key yet.
     */
    val stateLiveData: LiveData<AddTipConfirmViewState> = savedStateHandle.getLiveData("state", initialState)

    private fun setState(value: AddTipConfirmViewState) {
        savedStateHandle["state"] = value
    }

    private val state: AddTipConfirmViewState
        get() = savedStateHandle["state"] ?: initialState
}
