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
		private val tipInCents: Int,
		@SerializedName("cashOutInCents")
		private val cashOutInCents: Int,
		@SerializedName("selectedThresholdInCents")
		private val selectedThresholdInCents: Int,
		@SerializedName("alertsEnabled")
		private val alertsEnabled: Boolean,
		@SerializedName("enrollmentStatus")
		private val enrollmentStatus: BalanceShieldEnrollmentStatus,
		@SerializedName("feeAmountInCents")
		private val feeAmountInCents: Int,
		@SerializedName("maxThresholdInCents")
		private val maxThresholdInCents: Int? = null,
		@SerializedName("automaticTransferOption")
		private val automaticTransferOption: BalanceShieldTransferMethod? = null,
		@SerializedName("balanceShieldFailedReason")
		private val balanceShieldFailedReason: String? = null
)
