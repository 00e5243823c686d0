package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * @property dateOfAuthorization String representing the date the customer accepted Terms and Conditions.
 * @property cashAmountCents Cash amount in cents.
 * @property externalAccountLastFour Last four digits of the external account
 * @property version Version of the CTE.
 * @property depositAccountLastFour Last four digits of from which account is transferred.
 */
data class CashTransferAuthorization(
		@SerializedName("dateOfAuthorization")
		private val dateOfAuthorization: String,
		@SerializedName("cashAmountCents")
		private val cashAmountCents: Int,
		@SerializedName("externalAccountLastFour")
		private val externalAccountLastFour: String,
		@SerializedName("version")
		private val version: Version? = null,
		@SerializedName("depositAccountLastFour")
		private val depositAccountLastFour: String? = null
) {
	/**
	 * V1 is the only version. Gson reads any other version string as null, the same as a missing
	 * version field.
	 */
	enum class Version(private val value: String) {
		@SerializedName("V1")
		V1("V1")
	}
}
