/*
 * Carries the user's referral state, both inbound and outbound, with incentives and an optional
 * enrollment expiry, as a Parcelable.
 */
package com.ralvorio.data.home.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserReferralStateModel(
    val isReferralEnabled: Boolean,
    val latestInboundReferralState: ReferralState?,
    val latestOutboundReferralState: List<ReferralGrantedInfo>,
    val incentivesInformation: List<Incentives>,
    val latestMultiProductInboundReferralStates: List<ReferralState>? = null,
    val enrollmentExpiryDate: ZonedDateTime? = null
) : Parcelable
