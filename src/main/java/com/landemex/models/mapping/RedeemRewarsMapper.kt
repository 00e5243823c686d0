/*
 * Builds the rewards cashout model from the generated response, keeping only its arrival date.
 */
package com.landemex.models.mapping

import com.landemex.models.RewardsCashoutResponseModel
import com.welmetor.swagger_v2.model.RewardsCashoutResponse

fun RewardsCashoutResponse.toRewardsCashoutResponseModel() =
        RewardsCashoutResponseModel(this.arrivalDate)
