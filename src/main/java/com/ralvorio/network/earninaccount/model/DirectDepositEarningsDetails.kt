package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * The `DirectDepositEarningsDetails` holds the pay earnings received through the Direct Deposit Account
 */
data class DirectDepositEarningsDetails(
        @SerializedName("paycheckType") val paycheckType: PaycheckType,
        @SerializedName("payCycleStartDate") val payCycleStartDate: String,
        @SerializedName("payCycleEndDate") val payCycleEndDate: String,
        @SerializedName("totalPayAmountCents") val totalPayAmountCents: Int,
        @SerializedName("totalEarningsGrantedCents") val totalEarningsGrantedCents: Int,
        @SerializedName("payAdjustmentAmountCents") val payAdjustmentAmountCents: Int
)
