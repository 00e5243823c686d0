package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * CampaignData
 *  * campaignId: identifier of the campaign</br>
 *  * title: Top title of the campaign page</br>
 *  * subtitle: Subtitle of the campaign page</br>
 *  * message: Content of the campaign</br>
 *  * primaryButtonText: Button text of primary action</br>
 *  * primaryActionUrl: Target url of primary action</br>
 *  * secondaryButtonText: Optional button text of secondary action</br>
 *  * shouldShowHomeScreenIcon: Flag that determines if the campaign home screen icon should show</br>
 *  * learnMoreDescription: Optional descriptive text for the learn more link</br>
 *  * shouldUseShareAsPrimaryAction: Flag that determines if the primary action for the campaign should be to share</br>
 *  * customLinkEnabled: Flag that determines if custom link functionality should be enabled</br>
 *  * referralLinkEnabled: Flag that determines if referral link functionality should be enabled</br>
 *  * shareText: Optional descriptive text for the custom link</br>
 */
@SuppressWarnings("unused")
internal data class CampaignData(

        @SerializedName("campaignId")
        private val campaignId: String,

        @SerializedName("title")
        private val title: String,

        @SerializedName("subtitle")
        private val subtitle: String,

        @SerializedName("message")
        private val message: String,

        @SerializedName("primaryButtonText")
        private val primaryButtonText: String,

        @SerializedName("primaryActionUrl")
        private val primaryActionUrl: String,

        @SerializedName("shouldShowHomeScreenIcon")
        private val shouldShowHomeScreenIcon: Boolean,

        @SerializedName("secondaryButtonText")
        private val secondaryButtonText: String? = null,

        @SerializedName("learnMoreDescription")
        private val learnMoreDescription: String? = null,

        @SerializedName("shouldUseShareAsPrimaryAction")
        private val shouldUseShareAsPrimaryAction: Boolean? = null,

        @SerializedName("customLinkEnabled")
        private val customLinkEnabled: Boolean? = null,

        @SerializedName("referralLinkEnabled")
        private val referralLinkEnabled: Boolean? = null,

        @SerializedName("shareText")
        private val shareText: String? = null
)
