/*
 * Response holding the user's savings settings, which is nullable, so absent JSON reads as null.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class UpdateUserSettingsResponse(
        @SerializedName("savingsUserSettings")
        val savingsUserSettings: SavingsUserSettings? = null
)
