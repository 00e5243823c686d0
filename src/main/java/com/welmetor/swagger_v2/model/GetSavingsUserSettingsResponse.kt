/*
 * Wraps one SavingsUserSettings object under the JSON key savingsUserSettings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class GetSavingsUserSettingsResponse(
    @SerializedName("savingsUserSettings")
    val savingsUserSettings: SavingsUserSettings
)
