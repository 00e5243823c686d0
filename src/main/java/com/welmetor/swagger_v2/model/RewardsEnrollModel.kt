package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Both IDs are read from empyr-prefixed JSON keys, not userId or cardId.
 */
data class RewardsEnrollModel (
    /* the user ID */
     @SerializedName("empyrUserId")
    val empyrUserId: Int,

    /* the card ID */
     @SerializedName("empyrCardId")
    val empyrCardId: Int
)
