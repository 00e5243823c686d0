/*
 * Produces a share intent for one referral by finding the referral link, composing the share
 * message and tracking data, and asking the share repository to build the intent. The UI learns
 * about progress and outcome only through one-shot events on the referral share event stream.
 * GeneratingLink is sent when a fetch is needed, and then exactly one of LinkGenerationFailed or
 * LinkGenerated follows.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.referrals.deeplink.ReferralTrackerData
import com.ralvorio.referrals.models.ReferralMessageDataModel
import com.ralvorio.configvars.referral.model.ShareType

/**
 * Builds the share intent for a referral, fetching the referral link first when none is cached.
 */
private class ReferralShareAction(
    private val viewModel: AddressBookReferralViewModel,
    private val screenName: String,
    private val elementName: String,
    private val screenContext: String,
    private val shareType: ShareType,
    private val addressBookItem: AddressBookItem?,
) {
    suspend fun run() {
        // A cached link skips both the GeneratingLink event and the fetch, so only an empty cache
        // goes down the fetch path.
        val referralLinkData = viewModel._referralLinkData.value ?: run {
            viewModel._referralShareEvent.setSingleEvent(
                AddressbookReferralEvent.SharesheetGeneratingLink
            )
            viewModel.fetchReferraLinkData()
        }

        // If no link data could be obtained, fail the share.
        if (referralLinkData == null) {
            viewModel._referralShareEvent.setSingleEvent(
                AddressbookReferralEvent.SharesheetLinkGenerationFailed(RalvorioException())
            )
            return
        }

        val referralMessageLinkSuffix = ReferralMessageDataModel.getReferralMessageLinkSuffix(referralLinkData)
        // The message is the campaign's share message, then one space, then the suffix derived
        // from the link data; for example, "Join now" and "abc" give "Join now abc".
        val shareMessage =
            "${viewModel.incentivizedCampaignDataModel.shareMessage} $referralMessageLinkSuffix"

        val tracker = ReferralTrackerData(
            referralLinkData = referralLinkData,
            campaignName = viewModel.incentivizedCampaignDataModel.campaignName,
            screenName = screenName,
            elementName = elementName,
            screenContext = screenContext,
            shareType = shareType,
            addressBookItem = addressBookItem,
        )
        val shareIntent = viewModel.referralShareRepository.fetchShareIntent(viewModel.getApplication(), shareMessage, tracker)
        viewModel._referralShareEvent.setSingleEvent(
            AddressbookReferralEvent.SharesheetLinkGenerated(shareIntent)
        )
    }
}
