/*
 * Describes one referral payout entry, which Gson fills from JSON keys through field-targeted
 * SerializedName annotations. Both enum fields are optional: arrivalTime maps a timing string to
 * ArrivalTime, and fundsTransferMethod uses a capitalised key unlike the camelCase keys around it,
 * and Gson matches key case exactly.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * amountInCents holds whole cents as an Int, so 2500 stands for 25.00.
 */
data class ReferralHistoryItem(
    /**
     * The amount that the referral sender received, in cents
     */
    @field:SerializedName("amountInCents")
    val amountInCents: Int,
    /**
     * Name of the referral sender
     */
    @field:SerializedName("senderName")
    val senderName: String,
    @field:SerializedName("arrivalTime")
    val arrivalTime: ArrivalTime? = null,
    /**
     * The funds transfer method
     */
    @field:SerializedName("FundsTransferMethod")
    val fundsTransferMethod: FundsTransferMethod? = null
) {

    /**
     * Values: Immediate,NextDayMorning,NextDayEvening,Pending,SameDayEvening,ActivationDate,ActivationDateMorning,ActivationDateEvening
     */
    enum class ArrivalTime(val value: kotlin.String) {
        /**
         * Each constant's value repeats its SerializedName, so value round-trips the wire string.
         */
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
        ActivationDateEvening("ActivationDateEvening")
    }
}
