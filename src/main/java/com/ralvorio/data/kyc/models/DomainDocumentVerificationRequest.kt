/*
 * Carries document-verification details; only transactionToken has no default, though it may be
 * null.
 */
package com.ralvorio.data.kyc.models

data class DomainDocumentVerificationRequest(
   val referenceId: String? = null,
   val transactionToken: String?,
   val url: String? = null,
   val sdkKey: String? = null
)
