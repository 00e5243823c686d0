package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/*
 *  The object returned from adding a card
 */
data class EmpyrAddCard (
    @field:SerializedName("meta") val meta: EmpyrMeta,

    @field:SerializedName("response") val response: EmpyrAddCardResponse
)
