/*
 * Failure reasons for verification sends, which Gson decodes from each constant's @SerializedName
 * label; text that matches no label yields null rather than Unknown.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

enum class SendVerificationErrorReason(private val value: String) {
    /**
     * Unknown is a value the server sends explicitly; it is not a fallback for unmatched text.
     */
    @SerializedName("Unknown")
    Unknown("Unknown"),
    @SerializedName("UsernameChangeNotAllowed")
    UsernameChangeNotAllowed("UsernameChangeNotAllowed"),
    @SerializedName("InvalidFormat")
    InvalidFormat("InvalidFormat"),
    @SerializedName("BlockedEmailDomain")
    BlockedEmailDomain("BlockedEmailDomain"),
    @SerializedName("VoIPNumber")
    VoIPNumber("VoIPNumber"),
    @SerializedName("NonUsNumber")
    NonUsNumber("NonUsNumber"),
    /**
     * This label also appears in SendDeviceVerificationError.ErrorReason, which is a distinct
     * enum, so the two are not interchangeable.
     */
    @SerializedName("NoPendingDeviceVerification")
    NoPendingDeviceVerification("NoPendingDeviceVerification"),
    @SerializedName("InvalidToken")
    InvalidToken("InvalidToken"),
    @SerializedName("NoUserRegistered")
    NoUserRegistered("NoUserRegistered"),
    @SerializedName("InvalidUserName")
    InvalidUserName("InvalidUserName")
}
