/*
 * Gson model holding a required list of Reward objects under the key Rewards.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RewardPatchRequest (

    @SerializedName("Rewards")
    val rewards: kotlin.collections.List<Reward>
) {

}
