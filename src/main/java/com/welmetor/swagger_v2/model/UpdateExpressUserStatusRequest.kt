/*
 * Gson-mapped request body carrying one required status for an express user, chosen from a nested
 * enum whose constants serialize under their SerializedName text.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UpdateExpressUserStatusRequest (

    @SerializedName("Status")
    val status: UpdateExpressUserStatusRequest.Status

) {

    /**
     * Values: Inactive,Active,FailedKyc,Suspended,Pending
     */
    enum class Status(val value: kotlin.String){
        /**
         * value repeats each constant's JSON text.
         */
        @SerializedName(value = "Inactive") Inactive("Inactive"),
        @SerializedName(value = "Active") Active("Active"),
        @SerializedName(value = "FailedKyc") FailedKyc("FailedKyc"),
        @SerializedName(value = "Suspended") Suspended("Suspended"),
        @SerializedName(value = "Pending") Pending("Pending");
    }

}
