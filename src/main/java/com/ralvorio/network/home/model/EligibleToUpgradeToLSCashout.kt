/*
 * Models a cashout upgrade offer that Gson reads from JSON. The fee, tip and total amounts are
 * integer cents, and the identifier and date strings are optional.
 */
package com.ralvorio.network.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EligibleToUpgradeToLSCashout(
    @SerializedName("feeAmountCents")
    val feeAmountCents: Int,

    @SerializedName("tipAmountCents")
    val tipAmountCents: Int,

    @SerializedName("totalAmountCents")
    val totalAmountCents: Int,

    @SerializedName("guid")
    val guid: String? = null,

    @SerializedName("expectedRestoreDate")
    val expectedRestoreDate: String? = null,

    @SerializedName("expectedFulfillmentDate")
    val expectedFulfillmentDate: String? = null,

    @SerializedName("eligibleToUpgradeUntilDate")
    val eligibleToUpgradeUntilDate: String? = null
)
