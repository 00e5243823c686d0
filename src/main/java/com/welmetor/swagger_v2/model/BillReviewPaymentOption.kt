/*
 * Wraps the single payment choice made when reviewing a bill; when the Option key is missing or
 * null, the field stays null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BillReviewPaymentOption (

    @SerializedName("Option")
    val option: Option? = null

) {

    /**
     * Values: PayInFull,PayMonthly,FinancialAid,NotReady
     */
    enum class Option(val value: String) {
        /**
         * SerializedName on each constant makes Gson read and write these exact strings for the
         * choices.
         */
        @SerializedName("PayInFull") PayInFull("PayInFull"),
        @SerializedName("PayMonthly") PayMonthly("PayMonthly"),
        @SerializedName("FinancialAid") FinancialAid("FinancialAid"),
        @SerializedName("NotReady") NotReady("NotReady")
    }
}
