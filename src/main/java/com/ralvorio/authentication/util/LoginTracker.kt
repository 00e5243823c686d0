/*
 * Sends authentication analytics through the TrackingManager: skip taps and enablement events for
 * PIN and biometric enrollment, step-up completions and biometric failures. Enrollment events
 * carry the flow context's enum name, so the same event can be split by where enrollment happened.
 * Step-up and failure events turn an endpoint URL, an exception or a BiometricPrompt error code
 * into short strings before sending.
 */
package com.ralvorio.authentication.util

import androidx.biometric.BiometricPrompt

import com.ralvorio.authentication.usl.model.StepUp
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toLinkedHashMap
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters

class LoginTracker(val trackingManager: TrackingManager) {

    /**
     * Each constant's name is sent as the flowContext value, so renaming a constant changes the
     * reported value.
     */
    enum class BiometricEnrollmentFlowContext {
        Authentication,
        Settings
    }

    /**
     * Records the skip on the PIN creation screen; trackBiometricSkip does the same on the
     * biometric-or-PIN screen.
     */
    fun trackPinSkip(flowContext: BiometricEnrollmentFlowContext) {
        trackingManager.trackElementInteraction(
            "skip",
            UserViewedSignUpParameters.ScreenName.CreatePIN.value,
            mapOf("flowContext" to flowContext.name)
        )
    }

    fun trackBiometricSkip(flowContext: BiometricEnrollmentFlowContext) {
        trackingManager.trackElementInteraction(
            "skip",
            UserViewedSignUpParameters.ScreenName.EnableBiometricOrPin.value,
            mapOf("flowContext" to flowContext.name)
        )
    }

    /**
     * Enablement is sent as a plain event, not as an element interaction.
     */
    fun trackPinEnabled(flowContext: BiometricEnrollmentFlowContext) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserEnabledPinAuthentication.value,
            mapOf("flowContext" to flowContext.name),
        )
    }

    fun trackBiometricEnabled(flowContext: BiometricEnrollmentFlowContext) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserEnabledBiometricAuthentication.value,
            mapOf("flowContext" to flowContext.name),
        )
    }

    fun trackStepUpCompleted(
        result: String?,
        stepUp: StepUp,
        errorException: RalvorioException?
    ) {
        // Keeps the last two path segments, so a path /api/v1/stepup/verify yields stepup/verify;
        // a null, root-only or unparsable endpoint gives unknown.
        val endpointName =
                stepUp.endpoint?.lastPathSegments() ?: "unknown"
        // Takes the first non-null of the message, the cause's message and toString, so a non-null
        // exception always yields some text; a null exception gives null.
        val errorMessage = errorException?.localizedMessage
                ?: errorException?.message
                ?: errorException?.cause?.localizedMessage
                ?: errorException?.cause?.message
                ?: errorException?.toString()
        // isStepUpAuth is always true here; appState reflects AHTrackingUtil.isForeground at the
        // moment the map is built.
        trackingManager.trackEvent(
                AnalyticsEvent.UserCompletedAuthentication.value,
                mapOf(
                        "isStepUpAuth" to true,
                        "result" to result,
                        "acrValues" to stepUp.acrValues,
                        "maxAge" to stepUp.maxAge,
                        "endpoint" to endpointName,
                        "error" to errorMessage,
                        "appState" to
                                if (AHTrackingUtil.isForeground) "foreground" else "background"
                ).toLinkedHashMap()
        )
    }

    fun trackBiometricFailure(errorCode: Int? = null, errMessage: String?) {
        // Known BiometricPrompt codes map to their constant names; a null or unlisted code sends
        // null as additionalContext.
        val additionalContext =
                when (errorCode) {
                    BiometricPrompt.ERROR_HW_UNAVAILABLE -> "ERROR_HW_UNAVAILABLE"
                    BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> "ERROR_UNABLE_TO_PROCESS"
                    BiometricPrompt.ERROR_TIMEOUT -> "ERROR_TIMEOUT"
                    BiometricPrompt.ERROR_NO_SPACE -> "ERROR_NO_SPACE"
                    BiometricPrompt.ERROR_CANCELED -> "ERROR_CANCELED"
                    BiometricPrompt.ERROR_LOCKOUT -> "ERROR_LOCKOUT"
                    BiometricPrompt.ERROR_VENDOR -> "ERROR_VENDOR"
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> "ERROR_LOCKOUT_PERMANENT"
                    BiometricPrompt.ERROR_USER_CANCELED -> "ERROR_USER_CANCELED"
                    BiometricPrompt.ERROR_NO_BIOMETRICS -> "ERROR_NO_BIOMETRICS"
                    BiometricPrompt.ERROR_HW_NOT_PRESENT -> "ERROR_HW_NOT_PRESENT"
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> "ERROR_NEGATIVE_BUTTON"
                    BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> "ERROR_NO_DEVICE_CREDENTIAL"
                    else -> null
                }
        // loginMethod is fixed to biometric, and errMessage is sent as given, including null.
        trackingManager.trackEvent(
            AnalyticsEvent.UserFailedAuthentication.value,
            mapOf(
                "loginMethod" to "biometric",
                "description" to errMessage,
                "additionalContext" to additionalContext,
            ),
        )
    }

    companion object {
        private const val defaultValue = 0
    }

}
