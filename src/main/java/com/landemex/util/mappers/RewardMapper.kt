/*
 * Builds a new v1 Reward and copies seven fields from a v2 Reward into it by direct assignment,
 * with no conversion and no defaults.
 */
package com.landemex.util.mappers

import com.welmetor.swagger.model.Reward

fun com.welmetor.swagger_v2.model.Reward.toV1(): com.welmetor.swagger.model.Reward {
    return Reward().apply {
        this.id = this@toV1.id
        this.amountInCents = this@toV1.amountInCents
        this.sender = this@toV1.sender
        this.hasViewed = this@toV1.hasViewed
        this.arrivalDate = this@toV1.arrivalDate
        this.referredUser = this@toV1.referredUser
        this.campaignId = this@toV1.campaignId
    }
}
