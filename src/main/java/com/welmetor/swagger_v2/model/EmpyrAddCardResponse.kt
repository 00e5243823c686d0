/*
 * Card payload nested under the response key of an add-card result.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EmpyrAddCardResponse (
    @field:SerializedName("card") val card: EmpyrCard
)
