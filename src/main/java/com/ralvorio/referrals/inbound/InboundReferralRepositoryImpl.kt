/*
 * Keeps inbound referral data in shared preferences as JSON strings and passes referral code
 * checks to the referral code repository. After sign-up it saves the completion time and stores
 * any inbound referral attribution from the server as a campaign and code. Reads prefer that
 * stored record and fall back to the general attribution source, which supplies only a campaign.
 */
package com.ralvorio.referrals.inbound

import com.ralvorio.core.sources.sharedprefs.ReferralSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.sharedPref
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.referrals.model.ReferralCodeInvalidReason
import com.ralvorio.referrals.api.ReferralCodeRepository
import com.ralvorio.referrals.api.ReferralValidationResult
import com.ralvorio.tools.attribution.AttributionData
import com.ralvorio.tools.attribution.AttributionDataSource

class InboundReferralRepositoryImpl constructor(
    sharedPrefs: SharedPrefsRepository,
    private val serializer: JsonSerializer,
    private val referralCodeRepository: ReferralCodeRepository,
    private val attributionDataSource: AttributionDataSource,
    private val referralSharedPrefs: ReferralSharedPrefs
) : InboundReferralRepository {

    /**
     * Delegated to shared preferences under the given key and holds serialized JSON.
     */
    private var referralAttributionData: String? by sharedPrefs.sharedPref("referral_attribution_data")
    private var referralDeepLinkData: String? by sharedPrefs.sharedPref("referral_deep_link_data")

    override suspend fun validateReferralCode(referralCode: String?): ReferralValidationResult {
        return when (referralCode) {
            // A missing code fails as Invalid without calling the repository.
            null -> ReferralValidationResult.ValidationFailed(ReferralCodeInvalidReason.Invalid)
            else -> referralCodeRepository.validateReferralCode(referralCode)
        }
    }

    override suspend fun handleSignUpComplete() {
        // The time is saved before the fetch, so it is kept even if the fetch fails. A failed
        // result or an absent inboundReferral leaves the stored attribution unchanged.
        referralSharedPrefs.saveSignUpCompleteTime()
        val inboundReferral = referralCodeRepository.fetchInboundReferralAttribution().getOrNull()?.inboundReferral

        inboundReferral?.let {
            saveReferralAttributionInformation(
                ReferralAttributionData(
                    campaign = it.campaignData.campaignName,
                    referralCode = it.referralCode
                )
            )
        }
    }

    override fun saveReferralLinkInformation(referralData: ReferralDeeplinkData) {
        this.referralDeepLinkData = serializer.serialize(referralData)
    }

    override fun getAttributionData(): ReferralAttributionData? {
        val referralData = referralAttributionData

        // The attribution source is consulted when no string is stored or the stored string
        // cannot be deserialized.
        return referralData?.toReferralAttributionDataOrNull()
            ?: attributionDataSource.getAttributionData()?.toOldReferralAttributionData()
    }

    override fun saveReferralAttributionInformation(referralData: ReferralAttributionData) {
        // Serializing can give the literal text null, which is stored as null instead, so later
        // reads fall through to the attribution source.
        this.referralAttributionData = serializer.serialize(referralData).let { data ->
            if (data == "null") { null } else { data }
        }
    }

    private fun String.toReferralAttributionDataOrNull() = serializer.deserializeOrNull<ReferralAttributionData>(this)
    /**
     * Only the campaign is carried over, and the referral code is not set.
     */
    private fun AttributionData.toOldReferralAttributionData() = ReferralAttributionData(campaign = campaign)
}
