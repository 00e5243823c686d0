/*
 * Immutable input that PersonalLoanAgreementModal reads for visibility, description text and
 * button enablement.
 */
package com.ralvorio.personalloan.ui.compose.modal

import com.ralvorio.personalloan.utils.UrlState

data class PersonalLoanAgreementModel(
    val isModalShowing: Boolean,
    val description: String,
    val urlState: UrlState,
)
