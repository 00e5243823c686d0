/*
 * Builds the onboarding failure screen from config strings chosen by the failure reason in the
 * assisted dto, and puts the user's first name into the title. The state is fixed at construction
 * and published through uiState. A CTA click logs an interaction tagged with the reason, then
 * emits Retry or ReturnToHome on a one-slot shared flow.
 */
package com.ralvorio.creditmonitoring.onboarding.failure

import androidx.lifecycle.ViewModel
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureDto
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureReason
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureUiState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.tracking.models.UserViewedScreenParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

class OnboardingFailureViewModel @AssistedInject internal constructor(
    @Assisted internal val dto: OnboardingFailureDto,
    private val configVars: CreditMonitoringConfigVars,
    internal val analytics: CreditMonitoringAnalytics,
    private val userModelPrefs: UserModelPrefs
) : ViewModel() {

    /**
     * Every interaction carries errorReason from dto.failureReason.describe().
     */
    fun trackElementInteraction(clicked: String) {
        analytics.trackElementInteraction(
            screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringOnboardingError.value,
            elementName = clicked,
            customParams = mapOf("errorReason" to dto.failureReason.describe())
        )
    }

    /**
     * Dagger creates the ViewModel through this, supplying dto per screen while the other
     * parameters are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(dto: OnboardingFailureDto): OnboardingFailureViewModel
    }

    /**
     * Soft-fail content; bodyTitle is left to OnboardingFailureUiState's default. replace swaps
     * every "{name}", so "{name}, sorry" becomes the first name followed by ", sorry".
     */
    private fun buildFallbackState(name: String) = OnboardingFailureUiState(
        title = configVars.onboardingFailureSoftFailTitle.replace("{name}", name),
        subtitle = configVars.onboardingFailureSoftFailSubtitle,
        bodyPoints = configVars.onboardingFailureSoftFailBodyPoints,
        ctaText = configVars.onboardingFailureSoftFailCtaText
    )

    val uiState: MutableStateFlow<OnboardingFailureUiState>

    init {
        // Read once, so a later change to the stored first name does not update the title.
        val firstName = userModelPrefs.firstName
        uiState = MutableStateFlow(
            when (dto.failureReason) {
                // Only branch that sets bodyTitle.
                OnboardingFailureReason.HardFail -> OnboardingFailureUiState(
                    title = configVars.onboardingFailureHardFailTitle.replace("{name}", firstName),
                    subtitle = configVars.onboardingFailureHardFailSubtitle,
                    bodyTitle = configVars.onboardingFailureHardFailBodyTitle,
                    bodyPoints = configVars.onboardingFailureHardFailBodyPoints,
                    ctaText = configVars.onboardingFailureHardFailCtaText
                )

                // Same content as SoftFail, but onCtaClick sends ReturnToHome for this reason
                // instead of Retry.
                OnboardingFailureReason.EnrollmentFailure -> OnboardingFailureUiState(
                    title = configVars.onboardingFailureSoftFailTitle.replace("{name}", firstName),
                    subtitle = configVars.onboardingFailureSoftFailSubtitle,
                    bodyPoints = configVars.onboardingFailureSoftFailBodyPoints,
                    ctaText = configVars.onboardingFailureSoftFailCtaText
                )

                OnboardingFailureReason.SoftFail,
                is OnboardingFailureReason.NetworkIssue -> buildFallbackState(firstName)
            }
        )
    }

    // One-time events
    sealed interface OnboardingFailureEvent

    /**
     * With replay 0, events emitted while nothing collects are lost; the one-slot buffer with
     * DROP_OLDEST lets tryEmit succeed without suspending. The full name is needed because the
     * nested OnboardingFailureEvent would otherwise be resolved first.
     */
    private val eventChannel = MutableSharedFlow<com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureEvent> = eventChannel

    /**
     * SoftFail is matched by equality but NetworkIssue by type, so any NetworkIssue leads to Retry.
     */
    fun onCtaClick() {
        // The else branch covers HardFail and EnrollmentFailure.
        val isScreenRetry = dto.failureReason == OnboardingFailureReason.SoftFail
                || dto.failureReason is OnboardingFailureReason.NetworkIssue
        if (isScreenRetry) {
            // Tracking runs before the emit, so the click is logged even if no collector receives
            // the event.
            trackElementInteraction("Retry")
            eventChannel.tryEmit(com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureEvent.Retry)
        } else {
            trackElementInteraction("ReturnToHomeScreen")
            eventChannel.tryEmit(com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureEvent.ReturnToHome)
        }
    }

    companion object
}
