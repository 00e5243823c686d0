/*
 * Describes one campaign prompt as Gson maps it from JSON: a title, subtitle and message, a
 * primary button with its action URL, and a flag for showing a home screen icon. Those seven
 * fields must be passed to the constructor. The secondary button text, learn more text, share and
 * link flags and share text are optional and default to null when absent.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CampaignData (

    @SerializedName("campaignId")
    val campaignId: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("primaryButtonText")
    val primaryButtonText: String,

    @SerializedName("primaryActionUrl")
    val primaryActionUrl: String,

    @SerializedName("shouldShowHomeScreenIcon")
    val shouldShowHomeScreenIcon: Boolean,

    @SerializedName("secondaryButtonText")
    val secondaryButtonText: String? = null,

    @SerializedName("learnMoreDescription")
    val learnMoreDescription: String? = null,

    @SerializedName("shouldUseShareAsPrimaryAction")
    val shouldUseShareAsPrimaryAction: Boolean? = null,

    @SerializedName("customLinkEnabled")
    val customLinkEnabled: Boolean? = null,

    @SerializedName("referralLinkEnabled")
    val referralLinkEnabled: Boolean? = null,

    @SerializedName("shareText")
    val shareText: String? = null
)
