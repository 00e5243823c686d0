/*
 * Pairs a KYC result with a document-verification request that is null by default.
 */
package com.ralvorio.data.kyc.models

data class DomainKycVerificationResponse(
   val kycResult: DomainKycResult,
   val documentVerificationRequest: DomainDocumentVerificationRequest? = null
)
