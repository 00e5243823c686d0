/*
 * Bundles the accepted terms-of-service list and the user settings into one request body for Gson,
 * under the keys termsOfService and userSettings, with value equality over both.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

class CreateCardAccountRequest(
    @SerializedName("termsOfService") private val termsOfService: List<CardTermsOfService>,
    @SerializedName("userSettings") private val userSettings: UserSettings
) {
    override fun toString(): String {
        return "CreateCardAccountRequest(termsOfService=$termsOfService, userSettings=$userSettings)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CreateCardAccountRequest)
            return false
        // List equality compares elements one by one in order, so the same terms in a different
        // order make two requests unequal.
        if (termsOfService != other.termsOfService)
            return false
        return userSettings == other.userSettings
    }

    override fun hashCode(): Int {
        var result = termsOfService.hashCode()
        result = 31 * result + userSettings.hashCode()
        return result
    }
}
