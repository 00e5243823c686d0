package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * @property tipInCents Tip amount in cents.
 * @property cashOutInCents Cashout amount in cents.
 * @property selectedThresholdInCents The selected threshold set by user for automatically transfers.
 * @property alertsEnabled Whether alerts are enabled
 * @property enrollmentStatus Whether the user is enrolled into auto transfer
 * @property feeAmountInCents Fee amount in cents, if applicable.
 * @property maxThresholdInCents The maximum threshold
 * @property automaticTransferOption The automatic transfer option indicates the selected trasfer method.
 */
data class BalanceShieldResponse(
		@SerializedName("tipInCents")
		val tipInCents: Int,
		@SerializedName("cashOutInCents")
		val cashOutInCents: Int,
		@SerializedName("selectedThresholdInCents")
		val selectedThresholdInCents: Int,
		@SerializedName("alertsEnabled")
		val alertsEnabled: Boolean,
		@SerializedName("enrollmentStatus")
		val enrollmentStatus: BalanceShieldEnrollmentStatus,
		@SerializedName("feeAmountInCents")
		val feeAmountInCents: Int,
		@SerializedName("maxThresholdInCents")
		val maxThresholdInCents: Int? = null,
		@SerializedName("automaticTransferOption")
		val automaticTransferOption: BalanceShieldTransferMethod? = null,
		@SerializedName("balanceShieldFailedReason")
		val balanceShieldFailedReason: String? = null
)
