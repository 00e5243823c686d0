/*
 * Holds the onboarding loading screen's state: a title and subtitle read once from config vars,
 * and the KYC save events passed through from the use case. Enrollment is launched in
 * viewModelScope as soon as the view model is created. It therefore runs once per view model
 * instance and is cancelled if the view model is cleared first.
 */
package com.ralvorio.creditmonitoring.onboarding.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.SaveKycFailure
import com.ralvorio.creditmonitoring.data.SaveKycState
import com.ralvorio.creditmonitoring.onboarding.loading.data.OnboardingLoadingState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Suppress("MaxLineLength")
class OnboardingLoadingViewModel(
    configVars: CreditMonitoringConfigVars,
    val useCase: CreditMonitoringEnrollUserUseCase,
    val creditMonitoringAnalytics: CreditMonitoringAnalytics,
) : ViewModel() {
    val loadingState: MutableStateFlow<OnboardingLoadingState> =
        MutableStateFlow(
            OnboardingLoadingState(
                title = configVars.onboardingLoadingTitle,
                subtitle = configVars.onboardingLoadingSubtitle,
            ),
        )

    val saveKycState: LiveData<SaveKycState> = useCase.saveKycState

    init {
        // Results reach the screen only through saveKycState; anything this call returns is
        // ignored.
        viewModelScope.launch {
            useCase.repository.enrollUserIntoCreditMonitoring()
        }
    }

    sealed class LoadingEvent {
        object OnSuccessResponseEnrollment : LoadingEvent()

        data class OnFailureResponseFromKycService(
            val saveKycFailure: SaveKycFailure,
        ) : LoadingEvent()
    }
}
