package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Calendar event / transaction object.
 * @param itemDate Date of the event / transaction
 * @param itemType Type of item.  Describes how the client should handle the itemData field.
 * @param itemData Data associated with the item
 */
@SuppressWarnings("unused")
data class CalendarEvent(

        @SerializedName("itemDate")
        private val itemDate: BigDecimal,

        @SerializedName("itemType")
        private val itemType: ItemType? = null,

        @SerializedName("itemData")
        private val itemData: Any? = null

) {


    /**
     * Type of item.  Describes how the client should handle the itemData field.
     */
    @Suppress("unused")
    enum class ItemType(private val value: String) {
        /**
         * Gson matches constants by this annotation, not by the value field. An unrecognised
         * itemType string parses to null, so itemType stays nullable.
         */
        @SerializedName("Activation")
        Activation("Activation"),
        @SerializedName("Debit")
        Debit("Debit"),
        @SerializedName("Credit")
        Credit("Credit"),
        @SerializedName("Referral")
        Referral("Referral"),
        @SerializedName("RecurringPayment")
        RecurringPayment("RecurringPayment"),
        @SerializedName("HoursCredited")
        HoursCredited("HoursCredited"),
        @SerializedName("ExpressSummary")
        ExpressSummary("ExpressSummary"),
        /**
         * When adding a type, keep the annotation identical to the server string; the value field
         * plays no part in parsing.
         */
        @SerializedName("SavingsFundsTransfer")
        SavingsFundsTransfer("SavingsFundsTransfer")
    }
}
