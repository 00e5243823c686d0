/*
 * Enrolls the user in credit monitoring and reports the result as one-time loading events through
 * LiveData. It first records the subscription type as a global analytics property, then sends the
 * enrollment request. It then posts a success, enrollment-failure or network-issue event for
 * observers of the loading screen.
 */
package com.ralvorio.creditmonitoring.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureReason
import com.ralvorio.creditmonitoring.onboarding.loading.OnboardingLoadingViewModel.LoadingEvent
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.EnrollUserInformation
import com.ralvorio.network.creditmonitoring.model.EnrollUserRequest
import com.ralvorio.network.creditmonitoring.model.EnrollUserResponseCode
import com.ralvorio.network.creditmonitoring.model.SubscriptionType
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.platform.services.analytics.trackingManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

class CreditMonitoringSaveKycRepository(private val api: CreditMonitoringApi) {

    private val mutableEvents = MutableLiveData<SingleEvent<LoadingEvent>>()
    val events: LiveData<SaveKycState> = mutableEvents

    suspend fun enrollUserIntoCreditMonitoring() {
        // This runs before the request, so the property is recorded even when enrollment later
        // fails.
        trackingManager.setGlobalProperties(
            mapOf("creditMonitoringSubscriptionType" to SUBSCRIPTION_TYPE),
            emptyList()
        )
        // SubscriptionType.valueOf runs outside tryResult, so a constant that matches no entry
        // name throws here instead of posting an event.
        val request = EnrollUserRequest(EnrollUserInformation(SubscriptionType.valueOf(SUBSCRIPTION_TYPE)))
        when (val response = tryResult { api.enrollUser(enrollUserRequest = request) }) {
            is Result.Success -> {
                // A successful call whose response code is anything other than Success is still
                // reported as an EnrollmentFailure.
                if (response.data.code == EnrollUserResponseCode.Success) {
                    mutableEvents.setSingleEventValue(LoadingEvent.OnSuccessResponseEnrollment)
                } else
                    mutableEvents.setSingleEventValue(LoadingEvent.OnFailureResponseFromKycService(SaveKycFailure(
                        OnboardingFailureReason.EnrollmentFailure)))
            }
            is Result.Failure -> mutableEvents.setSingleEventValue(LoadingEvent.OnFailureResponseFromKycService(
                SaveKycFailure(OnboardingFailureReason.NetworkIssue(response.error.message ?: ""))
            ))
        }
    }

    companion object {
        /**
         * Must equal a SubscriptionType entry name exactly, because valueOf looks it up by name.
         */
        private const val SUBSCRIPTION_TYPE = "WeeklyPull"
    }
}
