package com.ralvorio.balanceshieldV3.toc

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.balanceshield.toc.TermsAndConditionsDialogViewState
import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.core.Try
import com.ralvorio.ui.util.CachedState
import kotlinx.coroutines.launch

/**
 * The ACH terms dialog of the V3 settings: reads the primary bank connection's selected account
 * once and keeps the result in the SavedStateHandle under "state".
 */
class TermsAndConditionsDialogViewModel(
    private val repository: BankAccountRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _state: CachedState<TermsAndConditionsDialogViewState> = CachedState(
        savedStateHandle,
        "state",
        TermsAndConditionsDialogViewState.Loading
    )
    val state: LiveData<TermsAndConditionsDialogViewState> = _state.asLiveData()

    init {
        viewModelScope.launch {
            _state.value = when (val result = repository.getBankAccountListOfPrimaryBankConnection(callFromFullScreen = false)) {
                is Try.Success -> {
                    val selectedAccount = result.value.bankAccountList.firstOrNull { it.selected }
                    TermsAndConditionsDialogViewState.Success(
                        bankName = result.value.bankName,
                        accountType = selectedAccount?.accountType.orEmpty(),
                        maskedAccountNumber = selectedAccount?.getMaskedAccountNumber().orEmpty()
                    )
                }
                is Try.Failure -> TermsAndConditionsDialogViewState.Failure(result.exception)
            }
        }
    }

    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TermsAndConditionsDialogViewModel
    }
}
