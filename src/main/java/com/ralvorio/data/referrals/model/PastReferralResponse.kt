/*
 * Pairs one page of outbound referral items with its pagination header values.
 */
package com.ralvorio.data.referrals.model

import com.ralvorio.network.referrals.model.OutboundReferralData

data class PastReferralResponse(
    val data: List<OutboundReferralData>,
    val headers: ReferralPaginationHeaderData
)
