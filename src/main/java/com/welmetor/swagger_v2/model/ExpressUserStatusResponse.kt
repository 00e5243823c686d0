/*
 * Carries only a user status, which Gson parses from the Status key; it is null when the key is
 * missing.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ExpressUserStatusResponse (

    @SerializedName("Status")
    val status: ExpressUserStatusResponse.Status? = null
) {

    /**
     * Values: Inactive,Active,FailedKyc,Suspended,Pending
     */
    @Suppress("EnumEntryName")
    enum class Status(val value: kotlin.String) {

        /**
         * Has the same five names as ExpressUserResponse.Status, but the types differ, so mapping
         * between them goes through name or value.
         */
        @SerializedName("Inactive") Inactive("Inactive"),
        @SerializedName("Active") Active("Active"),
        @SerializedName("FailedKyc") FailedKyc("FailedKyc"),
        @SerializedName("Suspended") Suspended("Suspended"),
        @SerializedName("Pending") Pending("Pending");
    }

}
