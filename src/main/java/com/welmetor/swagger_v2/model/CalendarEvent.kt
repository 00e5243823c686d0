package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Event for display in calendar.
 */
data class CalendarEvent (

    @SerializedName(value = "itemDate")
    val itemDate: BigDecimal,

    @SerializedName(value = "itemType")
    val itemType: ItemType? = null,

    @SerializedName(value = "itemData")
    val itemData: Any? = null

) {

    /**
    * Possible types of item:
     * * Activation - Activation
     * * Debit - Debit
     * * Credit - Credit
     * * Referral - Referral
     * * RecurringPayment - Recurring
     * * HoursCredited - Hours Credited
    */
    enum class ItemType(val value: String) {

        /**
         * Gson uses these SerializedName strings, not value, so keep each pair identical. A string
         * matching no entry deserializes to null rather than throwing, which the nullable itemType
         * field accepts.
         */
        @SerializedName(value = "Activation")
        Activation("Activation"),

        @SerializedName(value = "Debit")
        Debit("Debit"),

        @SerializedName(value = "Credit")
        Credit("Credit"),

        @SerializedName(value = "Referral")
        Referral("Referral"),

        @SerializedName(value = "RecurringPayment")
        RecurringPayment("RecurringPayment"),

        @SerializedName(value = "HoursCredited")
        HoursCredited("HoursCredited")

    }
}
