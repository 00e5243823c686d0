/*
 * Lists the reasons a verification check can fail, mapping each JSON string to a constant through
 * Gson's SerializedName. Each constant's value repeats its JSON name, so code can get the string
 * back without reflection.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Values: Unknown,UsernameChangeNotAllowed,Conflict,Expired,OtpMismatch,NoPendingDeviceVerification,InvalidToken,NoUserRegistered,InvalidUserName,InvalidRemoteIpAddress,InvalidSecondaryContact,UsernameChangeFailed
 */

enum class ValidateVerificationErrorReason(val value: kotlin.String) {

    /**
     * Unknown is itself a listed JSON value, distinct from a missing reason, which leaves
     * errorReason null in ValidateVerificationError.
     */
    @SerializedName(value = "Unknown") Unknown("Unknown"),
    @SerializedName(value = "UsernameChangeNotAllowed") UsernameChangeNotAllowed("UsernameChangeNotAllowed"),
    @SerializedName(value = "Conflict") Conflict("Conflict"),
    @SerializedName(value = "Expired") Expired("Expired"),
    @SerializedName(value = "OtpMismatch") OtpMismatch("OtpMismatch"),
    @SerializedName(value = "NoPendingDeviceVerification") NoPendingDeviceVerification("NoPendingDeviceVerification"),
    @SerializedName(value = "InvalidToken") InvalidToken("InvalidToken"),
    @SerializedName(value = "NoUserRegistered") NoUserRegistered("NoUserRegistered"),
    @SerializedName(value = "InvalidUserName") InvalidUserName("InvalidUserName"),
    @SerializedName(value = "InvalidRemoteIpAddress") InvalidRemoteIpAddress("InvalidRemoteIpAddress"),
    @SerializedName(value = "InvalidSecondaryContact") InvalidSecondaryContact("InvalidSecondaryContact"),
    /**
     * The semicolon ends the constant list; a new constant needs its SerializedName and value
     * strings kept identical.
     */
    @SerializedName(value = "UsernameChangeFailed") UsernameChangeFailed("UsernameChangeFailed");

}
