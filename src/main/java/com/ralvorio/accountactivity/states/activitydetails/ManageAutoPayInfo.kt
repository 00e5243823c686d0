package com.ralvorio.accountactivity.states.activitydetails

import com.ralvorio.data.home.model.CardTerms

data class ManageAutoPayInfo(
    val isAutoPayOn: Boolean?,
    val monthlySavingAmountFee: String
) {
    companion object {
        /** The latest eligible terms version is above the one the user is on. */
        @JvmStatic
        fun isLatestVersionGreaterThanSupported(cardTerms: CardTerms): Boolean =
            cardTerms.latestEligibleTermsVersion > cardTerms.currentTermsVersion
    }
}
