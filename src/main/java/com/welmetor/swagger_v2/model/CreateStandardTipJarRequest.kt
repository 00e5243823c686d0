/*
 * Gson serializes this request body, which names a new tip jar with a goal and three quick-tip
 * amounts.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Every amount is an Int count of cents, and every field is required because none has a default.
 */
data class CreateStandardTipJarRequest (

    @SerializedName("tipJarName")
    val tipJarName: String,
    @SerializedName("goalCents")
    val goalCents: Int,
    @SerializedName("quickTipAmountCents1")
    val quickTipAmountCents1: Int,
    @SerializedName("quickTipAmountCents2")
    val quickTipAmountCents2: Int,
    @SerializedName("quickTipAmountCents3")
    val quickTipAmountCents3: Int

)
