/*
 * Records a transfer-out payment authorization as it travels in JSON: two dates, four cent
 * amounts, an optional version and an optional deposit account last four. The dates stay as
 * Strings and are not parsed here, and nothing in the class ties totalAmountCents to the earnings,
 * fee and tip amounts, so each value is carried exactly as received.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class TransferOutPaymentAuthorization(@SerializedName("dateOfAuthorization")
                                           val dateOfAuthorization: String,
                                           @SerializedName("dateOfScheduledPayment")
                                           val dateOfScheduledPayment: String,
                                           @SerializedName("earningsAmountCents")
                                           val earningsAmountCents: Int,
                                           @SerializedName("lightningSpeedFeeAmountCents")
                                           val lightningSpeedFeeAmountCents: Int,
                                           @SerializedName("tipAmountCents")
                                           val tipAmountCents: Int,
                                           @SerializedName("totalAmountCents")
                                           val totalAmountCents: Int,
                                           @SerializedName("version")
                                           val version: Version? = null,
                                           @SerializedName("depositAccountLastFour")
                                           val depositAccountLastFour: String? = null) {

    /**
     * Only V1 exists, and the outer version field is nullable with a null default, so code reading
     * it must handle a missing version.
     */
    enum class Version(private val value: String) {

        @SerializedName("V1")
        V1("V1")

    }

}
