/*
 * Declares the suspending operations a KYC client offers: prefill data, profile and info lookups,
 * confirming existing details, verification, document result processing, and a send-then-validate
 * one-time code step for the device. Callers must run them from a coroutine. Each returns a parsed
 * response model except code validation, which returns Unit.
 */
package com.ralvorio.network.kyc.api

import com.ralvorio.network.kyc.model.ConfirmExistingKycDetailsRequest
import com.ralvorio.network.kyc.model.ConfirmExistingKycDetailsResponse
import com.ralvorio.network.kyc.model.DocumentVerificationResultRequest
import com.ralvorio.network.kyc.model.DocumentVerificationResultResponse
import com.ralvorio.network.kyc.model.KycInfoResponse
import com.ralvorio.network.kyc.model.KycProfileResponse
import com.ralvorio.network.kyc.model.PrefillDataRequest
import com.ralvorio.network.kyc.model.PrefillDataResponse
import com.ralvorio.network.kyc.model.SendDeviceVerificationMessageResponse
import com.ralvorio.network.kyc.model.ValidateOtpVerificationRequest
import com.ralvorio.network.kyc.model.VerifyKycRequestV3
import com.ralvorio.network.kyc.model.VerifyKycResponse

interface KycApi {

    /**
     * Request prefilled data for the client
     */
    suspend fun requestPrefillData(requestPrefillDataRequest: PrefillDataRequest): PrefillDataResponse

    /**
     * Request the kyc profile of the user
     */
    suspend fun getKycProfile(): KycProfileResponse

    /**
     * Takes the caller's confirmation of KYC details already on record and returns the server's
     * parsed answer.
     */
    suspend fun confirmExistingKycDetails(confirmKycDetails: ConfirmExistingKycDetailsRequest): ConfirmExistingKycDetailsResponse

    /**
     * Only a V3 request type is offered here, while the response model carries no version.
     */
    suspend fun verifyKycV3(kycVerifyRequest: VerifyKycRequestV3): VerifyKycResponse

    suspend fun processDocumentVerification(documentVerificationResultRequest: DocumentVerificationResultRequest): DocumentVerificationResultResponse

    /**
     * Takes no arguments; the code it triggers is checked later with
     * validateDeviceVerificationCode.
     */
    suspend fun sendDeviceVerificationSMS(): SendDeviceVerificationMessageResponse

    /**
     * productType is the only parameter and is sent as a query value by the implementation.
     */
    suspend fun getKycInfo(productType: String): KycInfoResponse

    /**
     * Returns Unit, so there is no result data to read; callers learn only that the call
     * completed.
     */
    suspend fun validateDeviceVerificationCode(validateDeviceVerificationRequest: ValidateOtpVerificationRequest): Unit
}
