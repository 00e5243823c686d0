package com.ralvorio.data.kyc.repos

import com.ralvorio.data.kyc.models.DomainDocumentVerificationResultRequest
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.data.kyc.models.DomainKycVerificationRequest

interface KycRepository {

    /**
     * Results are typed Any, so callers must check or cast them to a concrete type.
     */
    suspend fun submitDocumentVerificationResult(documentVerificationResultRequest: DomainDocumentVerificationResultRequest):Any?

    suspend fun getVerificationStatus(
        domainKycProductType: DomainKycProductType
    ):Any?

    suspend fun getKycProducts(): Any?

    suspend fun sendOtp(
        phone: String,
        email: String,
        kycProductType: DomainKycProductType
    ): Any

    suspend fun getVerificationResult(
        domainKycProductType: DomainKycProductType
    ): Any

    suspend fun submitVerification(
        kycVerificationRequest: DomainKycVerificationRequest
    ): Any

    /**
     * Pass the confirmationId carried by KycSendOtpResponse.
     */
    suspend fun verifyOtp(
        confirmationId: String,
        otp: String
    ):Any?

}
