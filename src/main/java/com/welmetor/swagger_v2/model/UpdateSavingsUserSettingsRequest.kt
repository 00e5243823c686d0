/*
 * Gson-mapped request body with one required flag, isPrivateAccount.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UpdateSavingsUserSettingsRequest (

    @SerializedName("isPrivateAccount")
    val isPrivateAccount: kotlin.Boolean

)
