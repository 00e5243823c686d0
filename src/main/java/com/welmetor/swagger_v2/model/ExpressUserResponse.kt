/*
 * Holds a user's routing details, attributes and status, which Gson reads from capitalized JSON
 * keys. A key that is absent leaves its field null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ExpressUserResponse (

    @SerializedName("RoutingInformation")
    val routingInformation: RoutingInformation? = null,

    @SerializedName("Attributes")
    val attributes: kotlin.collections.List<UserAttribute>? = null,

    @SerializedName("Status")
    val status: ExpressUserResponse.Status? = null
) {

    /**
     * Values: Inactive,Active,FailedKyc,Suspended,Pending
     */
    @Suppress("EnumEntryName")
    enum class Status(val value: kotlin.String) {

        /**
         * A status string that matches no SerializedName here reads as null. This enum is a
         * separate type from ExpressUserStatusResponse.Status.
         */
        @SerializedName("Inactive") Inactive("Inactive"),
        @SerializedName("Active") Active("Active"),
        @SerializedName("FailedKyc") FailedKyc("FailedKyc"),
        @SerializedName("Suspended") Suspended("Suspended"),
        @SerializedName("Pending") Pending("Pending");
    }

}
