/*
 * Carries the document-verification outcome as one DomainKycResult status.
 */
package com.ralvorio.data.kyc.models

data class DomainDocumentVerificationResultResponse(
   val status: DomainKycResult
)
