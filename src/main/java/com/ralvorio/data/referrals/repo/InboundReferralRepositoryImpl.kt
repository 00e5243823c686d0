/*
 * Handles inbound referrals using shared preferences, a JSON serializer, the referral code
 * repository, the attribution source and the native API. Attribution data is kept as a JSON
 * string, and saving it re-arms a boolean preference. That preference, together with the referral
 * bonus config flag, drives hasPendingRewardsError until clearPendingRewardsError turns it off.
 * Referring to an employer submits to the native API and reduces the response to its first
 * referral link.
 */
package com.ralvorio.data.referrals.repo

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.deserializeOrNull
import com.ralvorio.data.referrals.model.ReferralAttributionData
import com.ralvorio.data.referrals.model.ReferralCodeInvalidReason
import com.ralvorio.data.referrals.model.ReferralValidationResult
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.SuggestedEmployerData
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.tools.attribution.AttributionDataSource

class InboundReferralRepositoryImpl(
  sharedPrefs: SharedPrefsRepository,
  private val serializer: JsonSerializer,
  private val referralCodeRepository: ReferralCodeRepository,
  private val attributionDataSource: AttributionDataSource,
  private val nativeApi: NativeApi,
  private val referralConfigVars: ReferralConfigVars
) : InboundReferralRepository {

  private var referralAttributionData by NullableStringSharedPref(
    sharedPrefsRepo = sharedPrefs,
    key = "referral_attribution_data",
    null
  )

  /**
   * Defaults to true, so until a clear, hasPendingRewardsError depends only on the config flag.
   */
  private var checkPendingInboundReferralRewardsError by booleanSharedPref(
    sharedPrefsRepo = sharedPrefs,
    key = "check_pending_inbound_referral_rewards_error",
    defValue = true
  )

  override suspend fun validateReferralCode(code: String?): ReferralValidationResult = when (code) {
    // A null code fails as Invalid without reaching the code repository.
    null -> ReferralValidationResult.ValidationFailed(ReferralCodeInvalidReason.Invalid)
    else -> referralCodeRepository.validateReferralCode(code)
  }

  override fun saveAttributionData(referralData: ReferralAttributionData) {
    checkPendingInboundReferralRewardsError = true
    val serializedReferralData = serializer.serialize(referralData)
    // takeIf tests the condition on this repository, so a serialized result equal to the text
    // "null" stores a null preference instead.
    referralAttributionData = takeIf { serializedReferralData != "null" }
      ?.let { serializedReferralData }
  }

  override fun hasPendingRewardsError() =
    referralConfigVars.isReferralBonusEnabled && checkPendingInboundReferralRewardsError

  override fun clearPendingRewardsError() {
    checkPendingInboundReferralRewardsError = false
  }

  override suspend fun referUserToEmployer(employer: SuggestedEmployerData): Try<String> {
    return when (val apiResult = nativeApi.submitSuggestedEmployer(employer).toTry()) {
      is Try.Success -> {
        // Only the first referral's link is used; a missing list, an empty list or a null link
        // gives a Failure.
        val link = apiResult.value.referrals?.getOrNull(0)?.referralLink
        if (link != null) {
          Try.Success(link)
        } else {
          Try.Failure(RalvorioException("referralLink not available"))
        }
      }
      is Try.Failure -> apiResult
    }
  }

  override fun getAttributionData(): ReferralAttributionData? {
    // With nothing stored, the result is null and the attribution source is never asked; stored
    // JSON that fails to deserialize falls back to the source's campaign, or null.
    return referralAttributionData?.let { json ->
      serializer.deserializeOrNull<ReferralAttributionData>(json)
        ?: attributionDataSource.getAttributionData()
          ?.let { ReferralAttributionData(campaignName = it.campaign) }
    }
  }
}
