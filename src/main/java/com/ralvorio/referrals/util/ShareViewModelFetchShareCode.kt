/*
 * Builds a referral share for a campaign and reports the outcome through shareEvents. It gets the
 * adjust, short-link and deep-link configs from the factory and fetches a referral link with them.
 * It then composes the share text, wraps the link and caller context in tracker data, and turns
 * these into share options. On success it posts ShareCodeFetched; otherwise it posts
 * UnableToFetchShareCode.
 */
package com.ralvorio.referrals.util

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.referrals.models.ReferralMessageDataModel
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

internal fun ShareViewModel.fetchShareCode(
    campaign: String,
    screenName: String,
    elementName: String,
    screenContext: String,
    shareType: ShareType
) {
    viewModelScope.launch {
        val adjustLinkConfig = referralShareFactory.createAdjustLinkConfig(campaign)

        val shortLinkConfig = referralShareFactory.createShortLinkConfig()

        // The deep link always uses the Cashout referral type, whatever the campaign.
        val deepLinkConfigs = referralShareFactory.createDeepLinkConfig(
            referralType = ReferralType.Cashout,
            campaignName = campaign
        )

        referralShareFactory.fetchReferralLink(
            adjustLinkConfig = adjustLinkConfig,
            shortLinkConfig = shortLinkConfig,
            deepLinkConfig = deepLinkConfigs
        ).getOrNull()?.let { linkData ->
            val text = "${ReferralMessageDataModel.referralsShareText} ${with(ReferralMessageDataModel) { linkData.buildShareText() }}"

            val referralTrackerData = ReferralTrackerData(
                linkData = linkData,
                campaign = campaign,
                screenName = screenName,
                elementName = elementName,
                screenContext = screenContext,
                shareType = shareType,
            )

            val shareOptions = referralShareFactory.createShareOptions(
                context = getApplication<Application>(),
                shareMessage = text,
                trackerData = referralTrackerData
            )

            shareEvents.setSingleEventValue(ShareEvent.ShareCodeFetched(shareOptions))
        } ?: shareEvents.setSingleEventValue(ShareEvent.UnableToFetchShareCode)
    }
}
