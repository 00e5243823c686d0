/*
 * Gson reads this campaign payload from JSON, binding each property to a capitalized key through
 * @SerializedName. Every property is nullable with a null default, so a key missing from the reply
 * leaves that property null. The image and template fields are enums, and campaignQuestions holds
 * LadderQuestions items.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserCampaignResponse (
    @SerializedName("CampaignId")
    val campaignId: kotlin.Int? = null,

    @SerializedName("CampaignName")
    val campaignName: kotlin.String? = null,

    @SerializedName("CampaignTitle")
    val campaignTitle: kotlin.String? = null,

    @SerializedName("CampaignSubtitle")
    val campaignSubtitle: kotlin.String? = null,

    @SerializedName("CampaignImage")
    val campaignImage: UserCampaignResponse.CampaignImage? = null,

    @SerializedName("CampaignButtonText")
    val campaignButtonText: kotlin.String? = null,

    @SerializedName("CampaignTemplate")
    val campaignTemplate: UserCampaignResponse.CampaignTemplate? = null,

    @SerializedName("CampaignQuestions")
    val campaignQuestions: kotlin.collections.List<LadderQuestions>? = null
) {

    /**
    * Values: Campaign,DoNotReset
    */
    enum class CampaignImage(val value: kotlin.String) {
        @SerializedName(value = "Campaign") Campaign("Campaign"),
        @SerializedName(value = "DoNotReset") DoNotReset("DoNotReset")
    }
    /**
    * Values: Horizontal,TwoColumn,DoNotReset
    */
    enum class CampaignTemplate(val value: kotlin.String) {
        @SerializedName(value = "Horizontal") Horizontal("Horizontal"),
        @SerializedName(value = "TwoColumn") TwoColumn("TwoColumn"),
        @SerializedName(value = "DoNotReset") DoNotReset("DoNotReset")
    }

}
