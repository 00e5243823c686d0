/*
 * Models the loan screen as either Loading, until the first URL fetch finishes, or Landing, which
 * holds the configured texts plus the agreement and legal modal models.
 */
package com.ralvorio.personalloan.ui

import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanAgreementModel
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanLegalModel

sealed interface PersonalLoanState {

    data object Loading : PersonalLoanState

    data class Landing(
        val viewTexts: ViewTexts,
        val personalLoanAgreementModel: PersonalLoanAgreementModel,
        val personalLoanLegalModel: PersonalLoanLegalModel,
    ) : PersonalLoanState {
        data class ViewTexts(
            val title: String,
            val description: String,
            val benefits: List<String>,
            val continueCta: String,
        )
    }
}
