package com.ralvorio.referrals.incentivized.addressbookv3

import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.referrals.models.ReferralMessageDataModel
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Builds the referral share data and emits the appropriate [AddressbookReferralEvent].
 *
 * When [options] are given, they are emitted directly after a short delay. Otherwise the
 * cached referral link data is used, or fetched when there is none yet.
 */
internal suspend fun AddressBookReferralViewModel.onReferralShare(
    options: StartReferralOptions?,
    referralSource: String,
    referralMedium: String,
    referralCampaign: String,
    shareType: ShareType,
    contact: AddressBookItem
) {
    // Given options skip the link fetch and message building and are emitted unchanged.
    if (options != null) {
        delay(1000)
        eventsMutable.setSingleEventValue(AddressbookReferralEvent.SharesheetLinkGenerated(options))
        return
    }

    // only fetch a referral link if one has not previously been fetched
    var referralLinkData = referralLinkState.get()
    if (referralLinkData == null) {
        // This event is sent only when a fetch is needed, so a cached link never emits it.
        eventsMutable.setSingleEventValue(AddressbookReferralEvent.SharesheetGeneratingLink)

        // fetch referral link
        referralLinkData = fetchReferralLinkData()
    }

    val referralLinkDataValue = referralLinkData
    // This is reached only when the fetch returned null, and no share options are emitted then.
    if (referralLinkDataValue == null) {
        eventsMutable.setSingleEventValue(
            AddressbookReferralEvent.SharesheetLinkGenerationFailed(RalvorioException())
        )
        return
    }

    // build the share message text depending on the referral bonus config
    val shareIntentText = if (configVars.isReferralBonusEnabled()) {
        configVars.onboardingTitle.replacePlaceholders(
            referralLinkData = referralLinkDataValue
        )
    } else {
        val rewardText =
            configVars.rewardDescription.replace("\${referred_reward_amount}", configVars.label)
        val code = referralLinkDataValue.code
        val codeMessage = if (code != null) {
            "Use code {referral_code} or tap {referral_link}".replace(
                "{referral_code}",
                code.uppercase(Locale.ROOT)
            )
        } else {
            // The default message still goes through the {referral_link} replacement below.
            ReferralMessageDataModel.defaultShareMessage
        }
        "$rewardText ${codeMessage.replace("{referral_link}", referralLinkDataValue.url)}"
    }

    // construct a ReferralTrackerData object to hold the metadata required for link tracking
    val referralTrackerData = ReferralTrackerData(
        referralLinkData = referralLinkDataValue,
        referredByLandingPageUrl = configVars.landingPageUrl,
        referralSource = referralSource,
        referralMedium = referralMedium,
        referralCampaign = referralCampaign,
        shareType = shareType,
        addressBookItem = contact
    )

    val shareOptions = referralShareFactory.createStartReferralOptions(
        applicationContext = getApplication(),
        shareIntentText = shareIntentText,
        referralTrackerData = referralTrackerData
    )

    eventsMutable.setSingleEventValue(AddressbookReferralEvent.SharesheetLinkGenerated(shareOptions))
}
