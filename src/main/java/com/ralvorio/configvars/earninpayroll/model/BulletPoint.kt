/*
 * Gson-mapped icon-and-text bullet; @Keep and explicit JSON names survive code shrinking.
 */
package com.ralvorio.configvars.earninpayroll.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BulletPoint(
    @SerializedName("iconId")
    val iconId: String,
    @SerializedName("text")
    val text: String,
)
