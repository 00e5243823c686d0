/*
 * Turns the repository's user finance flow into dialog view states, one state per repository
 * emission. The mapped flow is held in viewModelScope with Loading as its first value and exposed
 * as LiveData for the fragment.
 */
package com.ralvorio.lightningspeed.upgrade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.extensions.stateInScope
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import kotlinx.coroutines.flow.map

class TermsAndConditionsDialogViewModel(
    homeRepository: HomeRepository
) : ViewModel() {

    val uiState = homeRepository.userFinance.map {
        when (it) {
            is UserBankState.Data -> {
                // A null nickname becomes an empty string, and a last four of "1234" becomes
                // "****1234".
                TermsAndConditionsDialogViewState.Success(
                    it.data.bankName,
                    it.data.bankAccountNickName ?: "",
                    "****" + it.data.bankAccountLastFour
                )
            }
            is UserBankState.Error -> {
                TermsAndConditionsDialogViewState.Failure(it.reason)
            }
            UserBankState.Loading -> TermsAndConditionsDialogViewState.Loading
        }
    }.stateInScope(viewModelScope, TermsAndConditionsDialogViewState.Loading).asLiveData()

}
