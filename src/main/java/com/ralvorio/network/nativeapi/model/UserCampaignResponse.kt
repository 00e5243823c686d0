/*
 * Holds a campaign's display details parsed from JSON: its id, texts, image and layout choices,
 * and a list of LadderQuestions. Every field defaults to null, so absent keys stay null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class UserCampaignResponse(
    @SerializedName("CampaignId") private val campaignId: Int? = null,
    @SerializedName("CampaignName") private val campaignName: String? = null,
    @SerializedName("CampaignTitle") private val campaignTitle: String? = null,
    @SerializedName("CampaignSubtitle") private val campaignSubtitle: String? = null,
    @SerializedName("CampaignImage") private val campaignImage: CampaignImage? = null,
    @SerializedName("CampaignButtonText") private val campaignButtonText: String? = null,
    @SerializedName("CampaignTemplate") private val campaignTemplate: CampaignTemplate? = null,
    @SerializedName("CampaignQuestions") private val campaignQuestions: List<LadderQuestions>? = null
) {
    /**
     * Both this enum and CampaignTemplate have a DoNotReset constant, but they are separate types,
     * so each one parses only its own listed strings.
     */
    enum class CampaignImage(private val value: String) {
        @SerializedName("Campaign")
        Campaign("Campaign"),
        @SerializedName("DoNotReset")
        DoNotReset("DoNotReset")
    }

    /**
     * Layout names not listed here parse to null.
     */
    enum class CampaignTemplate(private val value: String) {
        @SerializedName("Horizontal")
        Horizontal("Horizontal"),
        @SerializedName("TwoColumn")
        TwoColumn("TwoColumn"),
        @SerializedName("DoNotReset")
        DoNotReset("DoNotReset")
    }
}
