/*
 * Logs a share-to-contacts action with an invite count, a campaign id and a referrals version, all
 * required, and Gson writes the two Int fields as JSON numbers.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class ShareToContactsParameter (

    @SerializedName(value = "inviteCount")
    val inviteCount: kotlin.Int,

    @SerializedName(value = "campaignId")
    val campaignId: kotlin.String,

    @SerializedName(value = "referralsVersion")
    val referralsVersion: kotlin.Int

) : LoggingParamsBase {
    /**
     * Lists fields in declaration order, e.g. ShareToContactsParameter(inviteCount=3,
     * campaignId=c, referralsVersion=2).
     */
    override fun toString(): String {
        return "ShareToContactsParameter(inviteCount=$inviteCount, campaignId=$campaignId, referralsVersion=$referralsVersion)"
    }
}
