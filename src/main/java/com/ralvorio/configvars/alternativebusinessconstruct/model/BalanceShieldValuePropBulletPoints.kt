/*
 * Gson model wrapping the bullet point list read from the "bullet_points" key.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldValuePropBulletPoints(
    @SerializedName("bullet_points")
    val bulletPoints: List<BalanceShieldValuePropBulletPoint>
)
