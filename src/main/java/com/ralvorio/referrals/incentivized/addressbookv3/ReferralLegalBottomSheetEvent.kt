/*
 * Events a legal bottom sheet raises: closing it, or tapping a link.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

sealed class ReferralLegalBottomSheetEvent {
    data object Close : ReferralLegalBottomSheetEvent()
    data class LinkTapped(val url: String) : ReferralLegalBottomSheetEvent()
}
