/*
 * Holds a location for JSON exchange through Gson: optional coordinates, a structured address, a
 * formatted address string, and the address verification outcome. Every field defaults to null, so
 * any of them may be missing. Two nested enums map lowercase-initial wire strings to verification
 * statuses and to rejection reasons.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class LocationData (

    @SerializedName("latLong")
    val latLong: LatLongData? = null,

    @SerializedName("address")
    val address: AddressData? = null,

    @SerializedName("formattedAddress")
    val formattedAddress: kotlin.String? = null,

    @SerializedName("addressVerificationStatus")
    val addressVerificationStatus: AddressVerificationStatus? = null,

    @SerializedName("addressRejectionReason")
    val addressRejectionReason: AddressRejectionReason? = null

) {
    
    /**
    * Values: Deprecated,Pending,Rejected,Approved
    */
    @Suppress("unused")
    enum class AddressVerificationStatus(val value: kotlin.String){
    
        @SerializedName(value = "deprecated")
        Deprecated("deprecated"),
    
        @SerializedName(value = "pending")
        Pending("pending"),
    
        /**
         * addressRejectionReason is a separate optional field, and nothing in this class ties it
         * to a rejected status.
         */
        @SerializedName(value = "rejected")
        Rejected("rejected"),
    
        @SerializedName(value = "approved")
        Approved("approved");
    }
    
    /**
    * Values: NoBusinessAtAddress,Residential,AddressNotComplete,BadWorkType,UnableRecognizeEmployer
    */
    @Suppress("unused")
    enum class AddressRejectionReason(val value: kotlin.String){
    
        /**
         * Each rejection reason keeps its wire string in value, so code can send back the raw
         * string without going through Gson.
         */
        @SerializedName(value = "noBusinessAtAddress")
        NoBusinessAtAddress("noBusinessAtAddress"),
    
        @SerializedName(value = "residential")
        Residential("residential"),
    
        @SerializedName(value = "addressNotComplete")
        AddressNotComplete("addressNotComplete"),
    
        @SerializedName(value = "badWorkType")
        BadWorkType("badWorkType"),
    
        @SerializedName(value = "unableRecognizeEmployer")
        UnableRecognizeEmployer("unableRecognizeEmployer");
    }
}
