/*
 * Holds the legal modal's visibility flag, disclaimer text, and the NMLS link's URL and label.
 */
package com.ralvorio.personalloan.ui.compose.modal

data class PersonalLoanLegalModel(
    val isModalShowing: Boolean,
    val legalDisclaimer: String,
    val marketplacePersonalLoanNmlsUrl: String,
    val marketplacePersonalLoanNmlsLinkText: String
)
