/*
 * Gson-mapped request body updating the tip jar identified by tipJarId with its name, goal in
 * cents and three quick-tip amounts in cents, all required.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UpdateStandardTipJarSettingsRequest (

    @SerializedName("tipJarId")
    val tipJarId: kotlin.Long,

    @SerializedName("tipJarName")
    val tipJarName: kotlin.String,

    @SerializedName("goalCents")
    val goalCents: kotlin.Int,

    @SerializedName("quickTipAmountCents1")
    val quickTipAmountCents1: kotlin.Int,

    @SerializedName("quickTipAmountCents2")
    val quickTipAmountCents2: kotlin.Int,

    @SerializedName("quickTipAmountCents3")
    val quickTipAmountCents3: kotlin.Int

)
