/*
 * Gson model holding only a card's integer id, read from JSON key id.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EmpyrCard (
    @field:SerializedName("id") val id: Int
)
