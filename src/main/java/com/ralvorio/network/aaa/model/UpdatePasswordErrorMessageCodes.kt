/*
 * Message codes for a password update, mapped by @SerializedName. The names match
 * UpdatePasswordErrorCodes.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

enum class UpdatePasswordErrorMessageCodes(private val value: String) {
    /**
     * Both enums share these wire strings, so the same JSON text decodes into either type.
     */
    @SerializedName("Unknown")
    Unknown("Unknown"),
    @SerializedName("NoPendingReset")
    NoPendingReset("NoPendingReset"),
    @SerializedName("PasswordDoesNotMeetRequirements")
    PasswordDoesNotMeetRequirements("PasswordDoesNotMeetRequirements")
}
