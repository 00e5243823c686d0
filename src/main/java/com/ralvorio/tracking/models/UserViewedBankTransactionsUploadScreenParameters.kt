/*
 * Holds the parameters of an analytics event for one step of a bank transaction upload flow, which
 * Gson serializes under the @SerializedName keys. Every field, screenName included, defaults to
 * null, so an instance can be built with no arguments. equals, hashCode and toString cover all
 * three fields.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

class UserViewedBankTransactionsUploadScreenParameters constructor (
        @SerializedName("screenName")
        private val screenName: ScreenName? = null,
        @SerializedName("homeScreenState")
        private val homeScreenState: String? = null,
        @SerializedName("homeScreenStateDescription")
        private val homeScreenStateDescription: String? = null
) : LoggingParamsBase {


    enum class ScreenName private constructor (private val value: String) {
        @SerializedName("Success")
        Success("Success"),

        @SerializedName("Mandatory Fields")
        MandatoryFields("Mandatory Fields"),

        @SerializedName("Choose Flow")
        ChooseFlow("Choose Flow"),

        @SerializedName("Verify Checks")
        VerifyChecks("Verify Checks"),

        @SerializedName("Uploading Image")
        UploadingImage("Uploading Image"),

        @SerializedName("Thank You")
        ThankYou("Thank You"),
        /**
         * This semicolon ends the constant list and is required because getValue follows it.
         */
        ;

        fun getValue():String{
            return this.value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserViewedBankTransactionsUploadScreenParameters

        if (screenName != other.screenName) return false
        if (homeScreenState != other.homeScreenState) return false
        if (homeScreenStateDescription != other.homeScreenStateDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // A null screenName hashes as 0, which is also the starting value when every field is
        // null.
        var result = screenName?.hashCode() ?: 0
        result = 31 * result + (homeScreenState?.hashCode() ?: 0)
        result = 31 * result + (homeScreenStateDescription?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "UserViewedBankTransactionsUploadScreenParameters(screenName=$screenName, homeScreenState=$homeScreenState, homeScreenStateDescription=$homeScreenStateDescription)"
    }

}
