/*
 * Gson model for one bullet point: icon name from "icon_name", plus copy.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldValuePropBulletPoint(
    @SerializedName("icon_name")
    val iconName: String,
    val copy: String
)
