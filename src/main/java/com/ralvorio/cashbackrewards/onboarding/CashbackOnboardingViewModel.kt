/*
 * Runs enrollment through the repository inside viewModelScope and publishes the outcome as a
 * one-shot SingleEvent on uiEvents. The stream starts at Loading, and only a call to enrollUser
 * moves it on to Success or Error.
 */
package com.ralvorio.cashbackrewards.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsEnrollmentRepo
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

internal class CashbackOnboardingViewModel constructor(
    private val enrollmentRepo: CashbackRewardsEnrollmentRepo
) : ViewModel() {

    /**
     * Seeded at construction, so an observer that attaches before enrollUser finishes still gets
     * Loading first.
     */
    val uiEvents:
        MutableLiveData<SingleEvent<CashbackOnboardingUiState>> = MutableLiveData(onLoading())

    private fun onLoading(): SingleEvent<CashbackOnboardingUiState> = SingleEvent(
        CashbackOnboardingUiState.Loading
    )

    fun enrollUser() = viewModelScope.launch {
        val uiEvent = when (val result = enrollmentRepo.enroll()) {
            is Try.Success -> {
                // A Try.Success can still hold a refused enrollment; a false success flag becomes
                // Error carrying the repository's message.
                if (result.value.success) {
                    CashbackOnboardingUiState.Success
                } else {
                    CashbackOnboardingUiState.Error(result.value.message)
                }
            }
            is Try.Failure -> CashbackOnboardingUiState.Error(ralvorioException = result.exception)
        }
        uiEvents.setSingleEventValue(uiEvent)
    }

    /**
     * Implemented by the injector and called by the viewModelFactory extension in the onboarding
     * callback file.
     */
    interface Factory {
        fun createViewModel(): CashbackOnboardingViewModel
    }
}
