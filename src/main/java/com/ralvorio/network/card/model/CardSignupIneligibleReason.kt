/*
 * Reasons the server gives for card signup ineligibility; Gson matches each incoming string to a
 * constant by its SerializedName value, not by the constant name.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class CardSignupIneligibleReason(private val value: String) {
    @SerializedName(value = "NONE")
    NONE("NONE"),
    @SerializedName(value = "NOT_ENROLLED_IN_CASHOUT")
    NOTENROLLEDINCASHOUT("NOT_ENROLLED_IN_CASHOUT"),
    @SerializedName(value = "NOT_ENROLLED_IN_EARLYPAY")
    NOTENROLLEDINEARLYPAY("NOT_ENROLLED_IN_EARLYPAY"),
    @SerializedName(value = "DD_INACTIVE")
    DDINACTIVE("DD_INACTIVE"),
    @SerializedName(value = "DD_BELOW_THRESHOLD")
    DDBELOWTHRESHOLD("DD_BELOW_THRESHOLD"),
    @SerializedName(value = "NOT_ELIGIBLE_FOR_CARD")
    NOTELIGIBLEFORCARD("NOT_ELIGIBLE_FOR_CARD"),
    /**
     * Only the literal string UNKNOWN maps here; Gson decodes any unlisted string as null.
     */
    @SerializedName(value = "UNKNOWN")
    UNKNOWN("UNKNOWN")
}
