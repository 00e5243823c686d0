/*
 * Parcelable referral reward data; @Parcelize generates the parceling code so instances can go
 * into Bundles.
 */
package com.ralvorio.data.home.model

import android.os.Parcelable

import com.ralvorio.core.models.Cents

import kotlinx.parcelize.Parcelize

@Parcelize
data class Incentives(
    val campaignName: String,
    val rewardAmount: Cents,
    val rewardKind: String,
    val rewardStep: RewardStep,
    val referralRecordId: String
): Parcelable
