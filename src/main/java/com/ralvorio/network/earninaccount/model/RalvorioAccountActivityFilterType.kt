/*
 * Names the account activity filters, and Gson sends and reads each one as the string in its
 * SerializedName.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

enum class RalvorioAccountActivityFilterType(private val value: String) {
    @SerializedName("ALL")
    ALL("ALL"),
    @SerializedName("EARNINGS")
    EARNINGS("EARNINGS"),
    @SerializedName("REPAYMENTS")
    REPAYMENTS("REPAYMENTS"),
    /**
     * From here on, constant names drop the underscores in their JSON names, so the name property
     * gives TRANSFERIN rather than TRANSFER_IN, and only the annotation gives the wire value.
     */
    @SerializedName("TRANSFER_IN")
    TRANSFERIN("TRANSFER_IN"),
    @SerializedName("TRANSFER_OUT")
    TRANSFEROUT("TRANSFER_OUT"),
    @SerializedName("CARD")
    CARD("CARD"),
    @SerializedName("ALL_HOMESCREEN")
    ALLHOMESCREEN("ALL_HOMESCREEN"),
    @SerializedName("BANKED_EWA_EARNINGS_VIEW")
    BANKEDEWAEARNINGSVIEW("BANKED_EWA_EARNINGS_VIEW"),
    @SerializedName("BANKED_EWA_DEPOSIT_ACCOUNT_VIEW")
    BANKEDEWADEPOSITACCOUNTVIEW("BANKED_EWA_DEPOSIT_ACCOUNT_VIEW"),
    @SerializedName("PAYCHECK")
    PAYCHECK("PAYCHECK"),
    @SerializedName("CASHOUT_LINK_TRANSFER_OUT")
    CASHOUTLINKTRANSFEROUT("CASHOUT_LINK_TRANSFER_OUT")
}
