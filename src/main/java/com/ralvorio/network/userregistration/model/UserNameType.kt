package com.ralvorio.network.userregistration.model

import com.google.gson.annotations.SerializedName

/**
 * A user name type.
 */
enum class UserNameType(private val value: String) {
    /**
     * User with Email
     */
    @SerializedName("Email")
    Email("Email"),

    /**
     * User with Phone
     */
    @SerializedName("Phone")
    Phone("Phone"),

    /**
     * Unknown user name type.
     */
    @SerializedName("Unknown")
    Unknown("Unknown")
}
