/*
 * Gson model with the same shape as RewardPatchRequest: a required Reward list.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RewardPatchResponse (

    @SerializedName("Rewards")
    val rewards: kotlin.collections.List<Reward>
) {

}
