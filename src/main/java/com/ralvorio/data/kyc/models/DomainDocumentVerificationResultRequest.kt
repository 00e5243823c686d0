/*
 * Wraps the non-null transaction token for a document-verification result request.
 */
package com.ralvorio.data.kyc.models

data class DomainDocumentVerificationResultRequest(
   val transactionToken: String
)
