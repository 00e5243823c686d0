/*
 * Extends the account-creation request shape with a UserSettingsV2 and an integer
 * acceptedTermsVersion, serialized by Gson under the named keys. Equality and hashing cover all
 * three fields in declaration order.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

class CreateCardAccountRequestV2(
    @SerializedName("termsOfService") private val termsOfService: List<CardTermsOfService>,
    @SerializedName("userSettings") private val userSettings: UserSettingsV2,
    @SerializedName("acceptedTermsVersion") private val acceptedTermsVersion: Int
) {
    override fun toString(): String {
        return "CreateCardAccountRequestV2(termsOfService=$termsOfService, userSettings=$userSettings, acceptedTermsVersion=$acceptedTermsVersion)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CreateCardAccountRequestV2)
            return false
        if (termsOfService != other.termsOfService)
            return false
        if (userSettings != other.userSettings)
            return false
        return acceptedTermsVersion == other.acceptedTermsVersion
    }

    /**
     * The list hash depends on element order. acceptedTermsVersion is added as its raw Int, so a
     * version of 3 adds exactly 3 after the running result is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = termsOfService.hashCode()
        result = 31 * result + userSettings.hashCode()
        result = 31 * result + acceptedTermsVersion
        return result
    }
}
