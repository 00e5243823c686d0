/*
 * Bundles a cash out with its optional fee info, subscription info, eligibility flags, optional
 * flow data and version into one Parcelable value; @Parcelize generates the parcel writing and
 * reading.
 */
package com.ralvorio.cashout.oneclickcashoutv3

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.onclickcashoutv3.OccV3Version
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.datacashout.db.CashOut
import kotlinx.parcelize.Parcelize

/**
 * Callers that omit occV3Version get OccV3Version.Regular.
 */
@Parcelize
data class OneClickCashOutV3Dto(
    val cashOut: CashOut,
    val lightningSpeedStatusInfo: LightningSpeedFeeInfo?,
    val subscriptionInfoModel: SubscriptionInfoModel,
    val isUserEligibleForTiplessCashOut: Boolean,
    val cashOutFlowData: CashOutFlowData?,
    val isCashOutLinkEnabled: Boolean,
    val occV3Version: OccV3Version = OccV3Version.Regular,
) : Parcelable
