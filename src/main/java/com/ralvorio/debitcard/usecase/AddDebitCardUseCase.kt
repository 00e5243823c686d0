/*
 * Enrolls a debit card in two network steps. The card number is AES-encrypted first and the
 * encrypted model is sent through one of two repository endpoints, picked by the step-up check.
 * The boolean that comes back is then passed to updateEnabled, and the server's issue type decides
 * between Success and Error. Every failure path reports to the event tracker and logs to the
 * monitor before it returns an Error. The InputParam overload only builds a DebitCardDataModel
 * from the typed fields and hands it to the model overload.
 */
package com.ralvorio.debitcard.usecase

import com.ralvorio.core.Try
import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel.DebitCardIssueTypeModel.DuplicateDebitNumber
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel.DebitCardIssueTypeModel.EnrolledNotDebitVerified
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel.DebitCardIssueTypeModel.ErrorRetry
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel.DebitCardIssueTypeModel.UserEnrolled
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEligible
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEnrolled
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.lightningspeed.v2.tracker.DebitCardDataEventTracker
import com.ralvorio.debitcard.monitor.DebitCardMonitor
import com.ralvorio.lightningspeed.util.CardUtils

/**
 * UseCase responsible for adding a debit card to the backend with lightning speed
 */
class AddDebitCardUseCase(
    // Unused; encryption goes through AHEncryptAES's static method.
    aesEncrypt: AHEncryptAES,
    private val repo: LightningSpeedRepository,
    private val eventTracker: DebitCardDataEventTracker,
    private val monitor: DebitCardMonitor,
    private val shouldUseStepUpEndpointUseCase: ShouldUseStepUpEndpointUseCase,
) {

    /**
     * Execute the UseCase
     * @param debitCardDataModel The card data, with the card number in plaintext
     * @return [AddDebitCardResult.Success] if successful, [AddDebitCardResult.Error] if failure
     */
    suspend fun enrollDebitCard(debitCardDataModel: DebitCardDataModel): AddDebitCardResult {
        // The encryption result carries the ciphertext in msg and the generated initialization
        // vector in iv.
        val encrypted = AHEncryptAES.encrypt(debitCardDataModel.debitCardNumber)
        val cipherText = encrypted.msg
        val initVector = encrypted.iv
        // Only the number and IV are replaced, so lastFour and cardType still hold the values
        // taken from the plaintext number.
        val encryptedDebitCard = debitCardDataModel.copy(debitCardNumber = cipherText, IV = initVector)
        // An empty ciphertext counts as an encryption failure. The check runs before any
        // repository call, so nothing is sent for such a card.
        if (encryptedDebitCard.debitCardNumber.isEmpty()) {
            eventTracker.reportEnrollmentError("Error encrypting card")
            monitor.logError("Error encrypting card", TAG)
            return AddDebitCardResult.Error(
                AddDebitCardResultPayload(
                    headline = "Error",
                    message = "An error occurred while adding your card. Please try again.",
                ),
            )
        }

        // Whichever endpoint runs, its boolean is passed unchanged to the status step, so a false
        // still leads to the updateEnabled call.
        val resultEnabled: Try<Boolean> =
            if (!shouldUseStepUpEndpointUseCase.execute()) {
                repo.saveDebitCardData(debitCardDataModel = encryptedDebitCard)
            } else {
                repo.submitDebitCardData(debitCardDataModel = encryptedDebitCard)
            }
        return when (resultEnabled) {
            is Try.Success -> {
                val result = checkStatusOfLightningSpeedV2(resultEnabled.value)
                result
            }
            is Try.Failure -> {
                // An exception without a message is reported as an empty string.
                eventTracker.reportEnrollmentError(resultEnabled.exception.message ?: "")
                monitor.logError("Failed to enroll debit card", TAG, resultEnabled.exception)
                AddDebitCardResult.Error(
                    AddDebitCardResultPayload(
                        headline = "Error",
                        message = "An error occurred while adding your card. Please try again.",
                    ),
                )
            }
        }
    }

    /**
     * The typed card as [CardUtils.parseCardData] reads it: the last four digits and the card type
     * come from the number, and the CVC travels in the IV field until encryption replaces it.
     */
    suspend fun enrollDebitCard(inputParam: InputParam): AddDebitCardResult =
        enrollDebitCard(
            DebitCardDataModel(
                debitCardNumber = inputParam.cardNumber,
                IV = inputParam.cvc,
                expMonth = inputParam.expMonth,
                expYear = inputParam.expYear,
                lastFour = inputParam.cardNumber.takeLast(4),
                cardType = CardUtils.detectCardType(inputParam.cardNumber),
            )
        )

    /**
     * This second network call sends the enabled flag and turns the returned issue type into the
     * result. When updateEnabled fails, the caller gets the generic error payload.
     */
    private suspend fun checkStatusOfLightningSpeedV2(isLightningSpeedEnabledSuccess: Boolean): AddDebitCardResult {
        val resultStatus: Try<PostDebitCardResponseModel> =
            repo.updateEnabled(isLightningSpeedEnabledSuccess)
        when (resultStatus) {
            is Try.Success -> {
                // The result field can be null, which the when below handles as its own case.
                val status = resultStatus.value.result
                // The server's headline and content become the payload for success and for
                // rejection alike, so the user sees the server's own wording in both cases.
                val context =
                    AddDebitCardResultPayload(
                        headline = resultStatus.value.headline,
                        message = resultStatus.value.content,
                    )
                // The when has no else branch, so the compiler requires a case for every issue
                // type and for null.
                return when (status) {
                    // These four issue types count as failures. Each is reported as an invalid
                    // state and logged with its toString value under the issue_type key.
                    UserNotEnrolled,
                    UserNotEligible,
                    ErrorRetry,
                    DuplicateDebitNumber,
                    -> {
                        eventTracker.reportInvalidState(status)
                        monitor.logError("Failed to enroll debit card", TAG, null, mapOf("issue_type" to status.toString()))
                        AddDebitCardResult.Error(context)
                    }
                    // EnrolledNotDebitVerified is treated as a success, the same as full
                    // enrollment.
                    UserEnrolled,
                    EnrolledNotDebitVerified,
                    -> {
                        AddDebitCardResult.Success(context)
                    }
                    // A missing status is logged as an error but still carries the server's
                    // headline and content.
                    null -> {
                        eventTracker.reportEnrollmentError("Card enrollment status is null.")
                        monitor.logError("Card enrollment status is null.", TAG)
                        AddDebitCardResult.Error(context)
                    }
                }
            }
            is Try.Failure -> {
                // There is no server response here, so the generic headline and message are used.
                val context =
                    AddDebitCardResultPayload(
                        headline = "Error",
                        message = "An error occurred while adding your card. Please try again.",
                    )
                eventTracker.reportEnrollmentError("Cannot fetch enrollment card status from server.")
                monitor.logError("Cannot fetch enrollment card status from server.", TAG, resultStatus.exception)
                return AddDebitCardResult.Error(context)
            }
        }
    }

    /**
     * Input parameters for adding a debit card
     */
    data class InputParam(
        val cardNumber: String,
        val expMonth: Int,
        val expYear: Int,
        val cvc: String = "",
    )

    companion object {
        private const val TAG = "AddDebitCardUseCase"
    }
}
