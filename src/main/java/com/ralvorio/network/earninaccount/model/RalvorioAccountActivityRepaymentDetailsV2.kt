/*
 * Holds one repayment record that Gson builds from JSON, with the status read into a nested enum
 * and the amount kept as an Int count of cents, so 1250 means 12.50.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountActivityRepaymentDetailsV2(
    @SerializedName("repaymentStatus")
    val repaymentStatus: RepaymentStatus,
    @SerializedName("amountCents")
    val amountCents: Int,
    @SerializedName("paymentDueDate")
    val paymentDueDate: String,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("bankAccountLast4")
    val bankAccountLast4: String
) {
    enum class RepaymentStatus(private val value: String) {
        @SerializedName("DUE")
        DUE("DUE"),

        @SerializedName("COLLECTING")
        COLLECTING("COLLECTING"),

        /**
         * The wire string PAST_DUE maps to PASTDUE through this annotation, because Gson reads the
         * annotation rather than the constant name.
         */
        @SerializedName("PAST_DUE")
        PASTDUE("PAST_DUE")
    }
}
