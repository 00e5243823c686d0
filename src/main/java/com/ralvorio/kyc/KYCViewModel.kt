package com.ralvorio.kyc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.Try
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.kyc.models.DomainDocumentVerificationResultRequest
import com.ralvorio.kyc.compose.states.PrefillOtpScreenState
import com.ralvorio.kyc.compose.states.SSNScreenState
import com.ralvorio.kyc.models.KYCEvent
import com.ralvorio.kyc.models.Screen
import com.ralvorio.ui.util.livedata.setSingleEventValue

import kotlinx.coroutines.launch

internal class KYCViewModel : ViewModel() {
    private fun fetchDocumentVerificationResult(documentId: String) {
        viewModelScope.launch {
            val result = kycRepository.submitDocumentVerificationResult(
                DomainDocumentVerificationResultRequest(documentId)
            )
            // HideLoading is sent before the branch, so the loading indicator is dismissed on both
            // failure and success.
            setSingleEventValue(kycEvent, KYCEvent.HideLoading)

            when (result) {
                is Try.Failure -> {
                    // handle error case
                    logger.logError(result.exception, "KYC - On fetch document verification result failure")
                    // On failure the pending request is cleared, so the document verification
                    // state no longer holds a request.
                    documentVerificationState.value =
                        documentVerificationState.value.copy(documentVerificationRequest = null)
                }
                is Try.Success -> {
                    // handle success case
                    handleKycResult(kycResultStatus = result.value.status)
                }
            }
        }
    }

    private fun onConfirmDetailsPressed() {
        viewModelScope.launch {
            performProveKycVerification()
        }
    }

    /**
     * If addressState is null, every safe-call copy here is skipped, and nothing is reset or
     * filled.
     */
    private fun onQueryChanged(query: String) {
        viewModelScope.launch {
            // reset the prefilled state
            addressState.value = addressState.value?.copy(
                isValid = false,
                isAddressPrefilled = false
            )

            // The prefilled and valid flags are cleared before the lookup starts, so a suggestion
            // list never shows next to a stale valid address.
            when (val result = addressValidatorRepository.autocomplete(query)) {
                is Try.Success -> {
                    // handle success case
                    addressState.value = addressState.value?.copy(
                        suggestions = result.value.candidates.take(3)
                    )
                }
                is Try.Failure -> {
                    // handle error case
                    addressState.value = addressState.value?.copy(
                        suggestions = null
                    )
                }
            }
        }
    }

    /**
     * On failure the flow continues without prefill. On success, missing fields become empty
     * strings and a default Address.
     */
    private fun onSubmitSSN() {
        viewModelScope.launch {
            val result = kycRepository.sendOtp(
                confirmationId = personalInfo.confirmationId,
                ssn = personalInfo.ssn,
                productType = productType
            )
            setSingleEventValue(kycEvent, KYCEvent.HideLoading)

            when (result) {
                is Try.Failure -> {
                    logger.logError(result.exception, "KYC - On get prefill data failure")
                    continueFlow()
                }
                is Try.Success -> {
                    val kycData = result.value

                    // Setup UI for prefill flow
                    personalInfo = personalInfo.copy(
                        firstName = kycData.legalFirstName ?: "",
                        lastName = kycData.legalLastName ?: "",
                        dob = kycData.dateOfBirth ?: "",
                        address = kycData.address ?: Address()
                    )
                        .also {
                            // initialPersonalInfo keeps the same prefilled copy that personalInfo
                            // now holds.
                            initialPersonalInfo = it
                        }

                    // This marks a prefill retry and increments prefillAttemptsCount by one. A
                    // null SSN state stays null.
                    val screenTransaction: () -> Unit = {
                        ssnState.value = when (ssnState.value) {
                            is SSNScreenState.Last4 -> ssnState.value?.let {
                                (it as SSNScreenState.Last4).copy(
                                    isValid = false,
                                    hasPrefillRetryError = true,
                                    prefillAttemptsCount = it.prefillAttemptsCount.inc()
                                )
                            }
                            is SSNScreenState.Full -> ssnState.value?.let {
                                (it as SSNScreenState.Full).copy(
                                    isValid = false,
                                    hasPrefillRetryError = true,
                                    prefillAttemptsCount = it.prefillAttemptsCount.inc()
                                )
                            }
                            null -> null
                        }
                    }

                    val currentSsnState = ssnState.value
                    // A retry is offered only while attempts stay below retryLimit. With a limit
                    // of 3, counts 0, 1 and 2 retry, and at 3 the user moves on.
                    if (currentSsnState != null && !personalInfo.isComplete &&
                        kycConfigVars.isDocumentRequired &&
                        currentSsnState.prefillAttemptsCount < kycConfigVars.retryLimit
                    ) {
                        // clear ssn data in case of failure
                        onSsnChanged("")

                        // screenTransaction reads ssnState.value only when called, so it applies
                        // the retry flags to whatever onSsnChanged("") left.
                        screenTransaction()
                    } else {
                        // Complete data skips to the last prefill screen. Otherwise the next
                        // prefill screen is chosen. If the current screen is not in the list,
                        // indexOf gives -1 and the first screen is picked.
                        val navigationDestination = if (personalInfo.isComplete) {
                            sequenceUseCase.prefillScreens.last()
                        } else {
                            sequenceUseCase.prefillScreens[
                            sequenceUseCase.prefillScreens.indexOf(
                                sequenceUseCase.screen
                            ).inc()
                            ]
                        }
                        navigateTo(navigationDestination)
                    }
                }
            }
        }
    }

    private fun sendOtp() {
        viewModelScope.launch {
            val result = kycRepository.getKycProducts()
            setSingleEventValue(kycEvent, KYCEvent.HideLoading)

            when (result) {
                is Try.Failure -> {
                    logger.logError(result.exception, "KYC - On send otp failure")
                    // fall back to classic KYC flow
                    fallBackToClassicFlow()
                }
                is Try.Success -> {
                    personalInfo = personalInfo.copy(phone = result.value.phone)
                    // The previous timer is cancelled first, so only one countdown can fire its
                    // callbacks.
                    countDownTimer?.cancel()
                    countDownTimer = countdownTimerFactory.create(
                        finishCallback = {
                            val otpState = prefillOtpState.value
                            if (otpState != null && !otpState.otp.isNullOrEmpty()) {
                                // retry submitting with the otp already entered
                                submitOtp(otpState)
                            } else {
                                // Navigation is emitted before EvaluateData, so the user
                                // information screen is the target when evaluation runs.
                                setSingleEventValue(
                                    event = kycEvent,
                                    value = KYCEvent.NavigateTo(Screen.USER_INFORMATION)
                                )
                                setSingleEventValue(
                                    event = kycEvent,
                                    value = KYCEvent.EvaluateData
                                )
                            }
                        },
                        intervalCallback = { remainingTime ->
                            if (KYCTimeterFactory.isAlmostExpired(remainingTime)) {
                                prefillOtpState.value = prefillOtpState.value?.expiring()
                            }
                        }
                    ).start()
                    // The phone and confirmationId stored here are the ones submitOtp later sends
                    // and copies into personalInfo.
                    prefillOtpState.value = prefillOtpState.value?.copy(
                        phone = result.value.phone,
                        confirmationId = result.value.confirmationId
                    )
                }
            }
        }
    }

    private fun submitOtp(otpState: PrefillOtpScreenState) {
        viewModelScope.launch {
            val otp = otpState.otp
            val confirmationId = otpState.confirmationId

            val result = kycRepository.verifyOtp(otp = otp, confirmationId = confirmationId)
            setSingleEventValue(kycEvent, KYCEvent.HideLoading)

            when (result) {
                is Try.Failure -> {
                    logger.logError(result.exception, "KYC - On OTP validation failure")

                    prefillOtpState.value =
                        prefillOtpState.value?.copy(hasInvalidOtpError = true)
                }
                is Try.Success -> {
                    // The values come from the otpState argument, which may be the snapshot the
                    // timer passed, not the current state.
                    personalInfo = personalInfo.copy(
                        phone = otpState.phone,
                        confirmationId = otpState.confirmationId
                    )

                    continueFlow()
                }
            }
        }
    }
}
