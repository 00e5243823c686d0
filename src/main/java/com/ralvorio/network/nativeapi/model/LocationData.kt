/*
 * Describes a location as coordinates, a structured address, display text and the result of
 * address verification, all nullable and defaulting to null. The two enums turn lowercase or
 * camelCase wire strings into constants, and unmatched strings decode to null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class LocationData(

    @SerializedName("latLong")
    val latLong: LatLongData? = null,

    @SerializedName("address")
    val address: AddressData? = null,

    @SerializedName("formattedAddress")
    val formattedAddress: String? = null,

    @SerializedName("addressVerificationStatus")
    val addressVerificationStatus: AddressVerificationStatus? = null,

    @SerializedName("addressRejectionReason")
    val addressRejectionReason: AddressRejectionReason? = null
) {
    /**
     * Wire values are lowercase, so Gson's case-sensitive match maps "pending" to Pending but
     * leaves "Pending" null.
     */
    enum class AddressVerificationStatus(private val value: String) {
        @SerializedName("deprecated")
        Deprecated("deprecated"),

        @SerializedName("pending")
        Pending("pending"),

        @SerializedName("rejected")
        Rejected("rejected"),

        @SerializedName("approved")
        Approved("approved");
    }

    /**
     * Reason strings are camelCase and must match their annotation exactly; for example,
     * "residential" becomes Residential.
     */
    enum class AddressRejectionReason(private val value: String) {
        @SerializedName("noBusinessAtAddress")
        NoBusinessAtAddress("noBusinessAtAddress"),

        @SerializedName("residential")
        Residential("residential"),

        @SerializedName("addressNotComplete")
        AddressNotComplete("addressNotComplete"),

        @SerializedName("badWorkType")
        BadWorkType("badWorkType"),

        @SerializedName("unableRecognizeEmployer")
        UnableRecognizeEmployer("unableRecognizeEmployer");
    }
}
