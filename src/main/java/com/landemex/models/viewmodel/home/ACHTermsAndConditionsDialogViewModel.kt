package com.landemex.models.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import kotlinx.coroutines.launch

/**
 * Loads the user's primary bank account and emits the ACH authorization terms for it; when the account can't be
 * loaded the terms are emitted without the account line.
 */
class ACHTermsAndConditionsDialogViewModel(
    private val bankAccountRepository: BankAccountRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _viewState = MutableLiveData<CharSequence>()
    val viewState: LiveData<CharSequence> = _viewState

    init {
        viewModelScope.launch {
            val agreement = BalanceShieldStringsDataModel.bashAchAgreementText
            bankAccountRepository.getPrimaryBankAccount().fold(
                { account -> _viewState.value = "${account.getMaskedAccountNumber()}\n\n$agreement" },
                { _viewState.value = agreement },
            )
        }
    }
}
