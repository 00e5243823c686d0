/*
 * Describes one roadside assistance order as Gson decodes it, with cost in integer cents and the
 * timestamp and dates kept as unparsed strings.
 */
package com.ralvorio.network.marketplaceexternal.model

import com.google.gson.annotations.SerializedName

data class RoadsideAssistanceEnrollmentInfo(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("orderTimestampUtc") val orderTimestampUtc: String,
    @SerializedName("orderStatus") val orderStatus: OrderStatus,
    @SerializedName("itemName") val itemName: String,
    @SerializedName("costCents") val costCents: Int,
    @SerializedName("renewalPaymentDate") val renewalPaymentDate: String? = null,
    @SerializedName("expirationDate") val expirationDate: String? = null
) {
    /**
     * Gson maps only the exact strings enrolled and cancelled; any other status decodes to null,
     * even though the field is non-null.
     */
    enum class OrderStatus(val value: String) {
        @SerializedName("enrolled") Enrolled("enrolled"),
        @SerializedName("cancelled") Cancelled("cancelled")
    }
}
