/*
 * Holds optional prefill values; every field, including the Address, defaults to null.
 */
package com.ralvorio.data.kyc.models

data class DomainKycPrefillData(
   val legalFirstName: String? = null,
   val legalLastName: String? = null,
   val dateOfBirth: String? = null,
   val ssnLastFour: String? = null,
   val address: Address? = null
)
