/*
 * Handles five KYC callbacks that share one target of type Any, which is cast per caseIndex. The
 * casts are DateOfBirthFragment for the date of birth, FragmentTransaction plus Fragment for
 * adding the fragment, KYCViewModel for the OTP resend countdown, and
 * KycDocumentVerificationFragment for launching document verification. Any other index goes to
 * PrefillOtpFragment for OTP entry. A target or argument of the wrong type throws
 * ClassCastException.
 */
package com.ralvorio.kyc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.kyc.compose.states.DocumentVerificationScreenState
import com.ralvorio.kyc.compose.states.validateState
import com.ralvorio.kyc.models.NavigationEvent
import java.util.Locale

internal class KycFragmentCallback(
    private val target: Any,
    private val caseIndex: Int,
) : Function1<Any, Unit> {
    override fun invoke(argument: Any) {
        when (caseIndex) {
            0 -> (argument as String).run { onDateOfBirthChange() }
            1 -> (argument as FragmentTransaction).run { addLegalNameFragment() }
            2 -> (argument as Long).run { updateOtpResendTime() }
            3 -> (argument as DocumentVerificationScreenState).run { showDocVSdk() }
            else -> (argument as String).run { onOtpChange() }
        }
    }

    private fun String.onOtpChange() {
        (target as PrefillOtpFragment).viewModel.onOtpChanged(this)
    }

    private fun Long.updateOtpResendTime() {
        val viewModel = target as KYCViewModel
        // The receiver is in milliseconds and integer division drops the remainder. For example,
        // 45000 gives "00:45" and 5500 gives "00:05".
        val remainingTime = String.format(
            Locale.getDefault(),
            "00:%02d",
            this / 1000,
        )
        viewModel.prefillOtpState.value = viewModel.prefillOtpState.value
            ?.copy(resendRemainingTime = remainingTime, isResendButtonEnabled = false)
    }

    private fun String.onDateOfBirthChange() {
        val viewModel = (target as DateOfBirthFragment).kycViewModel
        viewModel.updatePersonalInfo(dob = this)
        // The error is cleared before validateState runs, so an old error remains only if
        // validation sets it again.
        viewModel.dateOfBirthState.value = validateState(
            viewModel.dateOfBirthState.value
                ?.copy(dateOfBirth = this, dateOfBirthError = null)
        )
    }

    private fun FragmentTransaction.addLegalNameFragment() {
        add(R.id.content_container, target as Fragment)
    }

    private fun DocumentVerificationScreenState.showDocVSdk() {
        val viewModel = (target as KycDocumentVerificationFragment).kycViewModel
        // Document verification state is read without a null check, but the request inside it may
        // be null.
        val request = viewModel.documentVerificationState.value.documentVerificationRequest
        val sdkKey = request?.sdkKey
        val sessionId = request?.transactionToken
        // Both the SDK key and the transaction token must be present. If either is missing, an
        // error is logged when logging is enabled and exitFlow(false) ends the flow.
        if (sdkKey != null && sessionId != null) {
            if (viewModel.kycConfigVars.isLoggingEnabled()) {
                viewModel.loggerManager.logInfoWithDefaults("KYC - Launching document verification SDK", emptyMap())
            }
            viewModel.navigationEvent.value = NavigationEvent.LaunchDocumentVerification(transactionToken = sessionId, sdkKey = sdkKey)
        } else {
            if (viewModel.kycConfigVars.isLoggingEnabled()) {
                viewModel.loggerManager.error("KYC - Unable to launch DocV SDK")
            }
            viewModel.exitFlow(false)
        }
    }
}
