/*
 * Gson-mapped credit history entry: an integer amount plus optional arrival time and funds
 * transfer method, each null when absent; the transfer method's JSON key is capitalized, unlike
 * the other two.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CreditHistoryItem(
    @SerializedName("amountInCents")
    val amountInCents: Int,

    @SerializedName("arrivalTime")
    val arrivalTime: ArrivalTime? = null,
    @SerializedName("FundsTransferMethod")
    val fundsTransferMethod: FundsTransferMethod? = null
) {
    

    enum class ArrivalTime(private val value: String) {

        @SerializedName("Immediate")
        Immediate("Immediate"),

        @SerializedName("NextDayMorning")
        NextDayMorning("NextDayMorning"),

        @SerializedName("NextDayEvening")
        NextDayEvening("NextDayEvening"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("SameDayEvening")
        SameDayEvening("SameDayEvening"),

        @SerializedName("ActivationDate")
        ActivationDate("ActivationDate"),

        @SerializedName("ActivationDateMorning")
        ActivationDateMorning("ActivationDateMorning"),

        @SerializedName("ActivationDateEvening")
        ActivationDateEvening("ActivationDateEvening");
    }

}
