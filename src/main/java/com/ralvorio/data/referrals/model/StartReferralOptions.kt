/*
 * Parcelable pair of an Intent and referral tracking data, so both can pass between Android
 * components as one routing option.
 */
package com.ralvorio.data.referrals.model

import android.content.Intent
import android.os.Parcelable

import com.ralvorio.routing.IntentKey

import kotlinx.parcelize.Parcelize

@Parcelize
data class StartReferralOptions(
    val intent: Intent,
    val trackerData: ReferralTrackerData
) : IntentKey.Referral.IStartReferralOptions, Parcelable
