package com.ralvorio.kyc.compose.states

import com.ralvorio.data.kyc.models.DomainDocumentVerificationRequest
import com.ralvorio.kyc.compose.content.DocumentVerificationScreenContent

/**
 * Represents the state of the Document Verification screen in the KYC process.
 *
 * This data class maintains all state information for the document verification flow,
 * including the verification session data and error handling states.
 *
 * @property documentVerificationRequest Current document verification session data
 * @property showErrorScreen True to show error screen instead of verification flow
 * @property screenContent Localized content for all screen elements
 *
 * @see DomainDocumentVerificationRequest
 */
data class DocumentVerificationScreenState(
    val documentVerificationRequest: DomainDocumentVerificationRequest? = null,
    val showErrorScreen: Boolean = false,
    val screenContent: DocumentVerificationScreenContent,
    val hideProgressBar: Boolean = false
)
