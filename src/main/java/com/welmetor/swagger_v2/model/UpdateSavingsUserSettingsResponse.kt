/*
 * Gson-mapped response holding the updated savings user settings; savingsUserSettings defaults to
 * null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UpdateSavingsUserSettingsResponse (

    @SerializedName("savingsUserSettings")
    val savingsUserSettings: SavingsUserSettings? = null

)
