/*
 * Lists six KYC flow types; DomainKycInfo defaults to Classic.
 */
package com.ralvorio.data.kyc.models

enum class DomainKycFlowType {
   PrefillSSN,
   PrefillSSNLast4,
   Classic,
   DocV,
   CompletedDocV,
   ManualReview
}
