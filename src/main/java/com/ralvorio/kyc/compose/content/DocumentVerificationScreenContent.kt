/*
 * Holds the title, subtitle and primary button text of the document verification screen.
 */
package com.ralvorio.kyc.compose.content

data class DocumentVerificationScreenContent(
    val screenTitleText: String,
    val screenSubTitleText: String,
    val primaryButtonText: String,
) {
    companion object {}
}
