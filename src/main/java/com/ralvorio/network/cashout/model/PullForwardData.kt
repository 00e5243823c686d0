/*
 * Holds pull-forward eligibility with its optional limit, fee info and type, bound to JSON keys
 * through Gson's SerializedName.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * Only isEligible is required; the other four fields default to null and each needs a null check
 * before use.
 */
data class PullForwardData(@SerializedName("isEligible")
                           val isEligible: Boolean,
                           @SerializedName("maxAvailableInCents")
                           val maxAvailableInCents: Int? = null,
                           @SerializedName("lightningSpeedFeeInfo")
                           val lightningSpeedFeeInfo: LightningSpeedFeeInfo? = null,
                           @SerializedName("pullForwardType")
                           val pullForwardType: PullForwardType? = null,
                           @SerializedName("inCashoutE69")
                           val inCashoutE69: Boolean? = null)
