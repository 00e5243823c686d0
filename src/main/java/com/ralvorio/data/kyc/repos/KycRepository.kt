/*
 * Declares the suspending KYC operations, each reporting its outcome as a Try value rather than
 * through a thrown error. Document checks, product confirmation, prefill lookup and verification
 * submission each exchange their own domain request and response models. The OTP calls are linked
 * by a confirmationId: sendOtp returns one inside KycSendOtpResponse, and verifyOtp and
 * getPrefillData each take one as input.
 */
package com.ralvorio.data.kyc.repos

import com.ralvorio.core.Try
import com.ralvorio.data.kyc.models.DomainDocumentVerificationResultRequest
import com.ralvorio.data.kyc.models.DomainDocumentVerificationResultResponse
import com.ralvorio.data.kyc.models.DomainKycConfirmResponse
import com.ralvorio.data.kyc.models.DomainKycInfo
import com.ralvorio.data.kyc.models.DomainKycPrefillData
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.data.kyc.models.DomainKycVerificationRequest
import com.ralvorio.data.kyc.models.DomainKycVerificationResponse
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.data.kyc.models.KycSendOtpResponse

interface KycRepository {

    suspend fun submitDocumentVerificationResult(documentVerificationResultRequest: DomainDocumentVerificationResultRequest): Try<DomainDocumentVerificationResultResponse>

    /**
     * Confirms the KYC details already on file for the product.
     */
    suspend fun getVerificationStatus(
        domainKycProductType: DomainKycProductType
    ): Try<DomainKycConfirmResponse>

    /**
     * Yields a single KYCPersonalInfo, not a collection, despite the plural name.
     */
    suspend fun getKycProducts(): Try<KYCPersonalInfo>

    suspend fun sendOtp(): Try<KycSendOtpResponse>

    /**
     * Needs the confirmationId together with the SSN and the product type.
     */
    suspend fun getPrefillData(
        confirmationId: String,
        ssn: String,
        kycProductType: DomainKycProductType
    ): Try<DomainKycPrefillData>

    suspend fun getVerificationResult(
        domainKycProductType: DomainKycProductType
    ): Try<DomainKycInfo>

    suspend fun submitVerification(
        kycVerificationRequest: DomainKycVerificationRequest
    ): Try<DomainKycVerificationResponse>

    /**
     * Success carries no data, so the outcome lies only in Success versus Failure.
     */
    suspend fun verifyOtp(
        confirmationId: String,
        otp: String
    ): Try<Unit>

}
