/*
 * Keeps one view state flow for an employee referral screen. sendEmployeeReferral launches a
 * coroutine that marks the state as loading, asks the repository to refer the user to the given
 * employers, then replaces the state with either the failure's exception or the returned referral
 * URL. Nothing stops overlapping calls, so each updates the state as it finishes.
 */
package com.ralvorio.referrals.employee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.network.nativeapi.model.SuggestedEmployerData
import com.ralvorio.referrals.employee.ui.EmployeeReferralViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmployeeReferralViewModel(
    private val inboundReferralRepository: InboundReferralRepository
) : ViewModel() {

    private val state = MutableStateFlow(
        EmployeeReferralViewState()
    )

    /**
     * Read-only view for observers, so only this class changes the state.
     */
    val uiState = state.asStateFlow()

    fun sendEmployeeReferral(employerIds: List<Int>) {
        viewModelScope.launch {
            // Loading keeps the previous error and referral URL rather than clearing them.
            state.update { EmployeeReferralViewState(isLoading = true, error = it.error, referralUrl = it.referralUrl) }
            when (
                val result = inboundReferralRepository.referUserToEmployer(
                    employer = SuggestedEmployerData(employerIds =employerIds),
                )
            ) {
                is Try.Failure -> {
                    state.update {
                        // A failure drops any earlier referral URL.
                        EmployeeReferralViewState(isLoading = false, error = result.exception, referralUrl = null)
                    }
                }

                is Try.Success -> {
                    state.update {
                        // A success clears any earlier error.
                        EmployeeReferralViewState(isLoading = false, error = null, referralUrl = result.value)
                    }
                }
            }
        }
    }
}
