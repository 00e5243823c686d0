/*
 * Carries the KYC confirmation outcome as a single DomainKycResult status.
 */
package com.ralvorio.data.kyc.models

data class DomainKycConfirmResponse(
   val status: DomainKycResult
)
