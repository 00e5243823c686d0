package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * @property selectedThresholdInCents	The selected threshold in cents
 * @property alertsEnabled				Enable/disabled alerts
 * @property tipInCents					Tip amount in cents
 * @property automaticTransferOption	Optional. Specifies which transfer method is used for auto transfers.
 */
data class BalanceShieldRequest(
		@SerializedName("selectedThresholdInCents")
		private val selectedThresholdInCents: Int,
		@SerializedName("alertsEnabled")
		private val alertsEnabled: Boolean,
		@SerializedName("tipInCents")
		private val tipInCents: Int,
		@SerializedName("automaticTransferOption")
		private val automaticTransferOption: BalanceShieldTransferMethod? = null
)
