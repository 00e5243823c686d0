/*
 * Four KYC outcomes, shared by the verification, confirmation and document-result responses.
 */
package com.ralvorio.data.kyc.models

enum class DomainKycResult {
   Success,
   KycSoftFail,
   KycHardFail,
   ManualReview
}
