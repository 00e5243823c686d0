/*
 * Bundles personal info, flow type and an optional document request; as a plain class, it compares
 * by identity.
 */
package com.ralvorio.data.kyc.models

class DomainKycInfo(
   val kycPersonalInfo: KYCPersonalInfo = KYCPersonalInfo(),
   val kycFlowType: DomainKycFlowType = DomainKycFlowType.Classic,
   val documentVerificationRequest: DomainDocumentVerificationRequest? = null
)
