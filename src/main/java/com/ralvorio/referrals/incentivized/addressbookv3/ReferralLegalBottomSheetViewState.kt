/*
 * Holds the sheet's title and disclaimer text, plus link texts and URLs that are matched by index.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

data class ReferralLegalBottomSheetViewState(
    val title: String,
    val disclaimerText: String,
    val disclaimerLinkText: List<String>,
    val disclaimerURL: List<String>,

)
