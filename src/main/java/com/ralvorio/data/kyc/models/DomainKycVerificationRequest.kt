/*
 * Gathers every input for a KYC verification call; no field has a default, and
 * prefillFieldsModified is a list of strings.
 */
package com.ralvorio.data.kyc.models

data class DomainKycVerificationRequest(
   val productType: DomainKycProductType,
   val firstName: String,
   val lastName: String,
   val dateOfBirth: String,
   val address: Address,
   val socialSecurityNumber: String,
   val phone: String,
   val email: String,
   val prefillFieldsModified: List<String>
)
