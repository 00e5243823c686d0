/*
 * Carries the single required errorType of an error-message view event, which Gson writes as the
 * @SerializedName string of the chosen constant. equals, hashCode and toString all depend on that
 * one field alone.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

class UserViewedErrorMessageParameters constructor (
        @SerializedName("errorType")
        private val errorType: ErrorType
) : LoggingParamsBase {
    /**
     * A trailing comma after the last constant is allowed, and no semicolon is needed because the
     * enum declares no members after its constants.
     */
    enum class ErrorType private constructor (private val value: String) {
        @SerializedName("TY Tip Jar max character limit")
        TYTipJarMaxCharacterLimit("TY Tip Jar max character limit"),

        @SerializedName("TY Max Tip Jar limit")
        TYMaxTipJarLimit("TY Max Tip Jar limit"),

        @SerializedName("WEV Invalid Email Address Format")
        WEVInvalidEmailAddressFormat("WEV Invalid Email Address Format"),

        @SerializedName("WEV Public Domain Email Address")
        WEVPublicDomainEmailAddress("WEV Public Domain Email Address"),
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserViewedErrorMessageParameters

        if (errorType != other.errorType) return false

        return true
    }

    override fun hashCode(): Int {
        return errorType.hashCode()
    }

    override fun toString(): String {
        return "UserViewedErrorMessageParameters(errorType=$errorType)"
    }


}
