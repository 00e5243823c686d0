package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * The `RalvorioAccountActivityRepaymentDetails` is a model class containing the details of a
 * repayment activity, including the details of the bank which is used for this repayment.
 */
data class RalvorioAccountActivityRepaymentDetails(
    /**
     * Whether the repayment is due or past due
     */
    @SerializedName("repaymentStatus") private val repaymentStatus: RepaymentStatus,
    @SerializedName("amountCents") private val amountCents: Int,
    @SerializedName("paymentDueDate") private val paymentDueDate: String,
    @SerializedName("bankName") private val bankName: String,
    @SerializedName("bankAccountLast4") private val bankAccountLast4: String
) {
    /**
     * Gson's enum adapter turns an unlisted status string into null, even though repaymentStatus
     * is declared non-null.
     */
    enum class RepaymentStatus(private val value: String) {
        @SerializedName("DUE")
        DUE("DUE"),
        /**
         * The JSON value is "PAST_DUE", with the underscore.
         */
        @SerializedName("PAST_DUE")
        PASTDUE("PAST_DUE"),
    }
}
