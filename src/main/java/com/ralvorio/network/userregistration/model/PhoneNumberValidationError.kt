package com.ralvorio.network.userregistration.model

import com.google.gson.annotations.SerializedName

enum class PhoneNumberValidationError(private val value: String)  {
    /**
     * No error
     */
    @SerializedName("None")
    None("None"),

    /**
     * Phone number format is invalid.
     */
    @SerializedName("InvalidFormat")
    InvalidFormat("InvalidFormat"),

    /**
     * Phone number is not real or not active.
     */
    @SerializedName("InvalidNumber")
    InvalidNumber("InvalidNumber"),

    /**
     * Phone number isn't Non-VoIP.
     */
    @SerializedName("VoIPNumber")
    VoIPNumber("VoIPNumber"),

    /**
     * Phone number isn't a US number.
     */
    @SerializedName("NonUsNumber")
    NonUsNumber("NonUsNumber");

}
