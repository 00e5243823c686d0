/*
 * Gson model of a work location check: whether the user may skip it, an optional status code, and
 * whether a skip was requested before. allowSkip has no default, so the class has no no-arg
 * constructor and Gson fills fields directly without Kotlin defaults. A missing allowSkip reads as
 * false, and the other two fields read as null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class WorkLocationStatusInfo(
    @SerializedName("allowSkip")
    val allowSkip: Boolean,
    @SerializedName("copyCode")
    val copyCode: CopyCode? = null,
    @SerializedName("skipPreviouslyRequested")
    val skipPreviouslyRequested: Boolean? = null
) {
    enum class CopyCode(val value: String) {
        @SerializedName("AddressNotComplete")
        AddressNotComplete("AddressNotComplete"),
        
        @SerializedName("BusinessCantBeFound")
        BusinessCantBeFound("BusinessCantBeFound"),
        
        @SerializedName("CantSupportWorkType")
        CantSupportWorkType("CantSupportWorkType"),
        
        @SerializedName("InProgress")
        InProgress("InProgress"),
        
        @SerializedName("ResidentialArea")
        ResidentialArea("ResidentialArea"),
        
        @SerializedName("UnableToRecognizeEmployer")
        UnableToRecognizeEmployer("UnableToRecognizeEmployer"),
        
        @SerializedName("Verified")
        Verified("Verified"),
        
        @SerializedName("NoLocationSubmitted")
        NoLocationSubmitted("NoLocationSubmitted"),
        
        /**
         * The semicolon closes the constant list so the member below can follow it.
         */
        @SerializedName("Skipped")
        Skipped("Skipped");

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }
}
