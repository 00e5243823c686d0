package com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions

import com.ralvorio.ddupgrade.directdeposit.LeadBankLinks

// Link handler for the previews; a tapped link triggers no action.
class LeadBankLinkClickHandler(val kind: Int) : (LeadBankLinks) -> Unit {
    /**
     * The link argument is ignored; every call returns with no side effect, whatever kind holds.
     */
    override fun invoke(links: LeadBankLinks) {
        when (kind) {
            0 -> {
                val accountTerms = LeadBankLinks.ACCOUNT_TERMS
            }
            else -> {
                val accountTerms = LeadBankLinks.ACCOUNT_TERMS
            }
        }
    }
}
