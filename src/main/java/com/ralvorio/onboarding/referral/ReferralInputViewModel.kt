/*
 * Drives the referral-code entry screen. A submitted code is lower-cased and rejected at once if
 * blank. Otherwise the state moves to Validating and the code is checked through the inbound
 * referral repository in the view model's coroutine scope. Each outcome sets one
 * ReferralInputState, which is exposed as LiveData, and records one analytics event. Validation
 * failures and network errors both end in InvalidCodeEntered.
 */
package com.ralvorio.onboarding.referral

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.referrals.model.ReferralAttributionData
import com.ralvorio.data.referrals.model.ReferralCodeInvalidReason
import com.ralvorio.data.referrals.model.ReferralValidationResult.NetworkException
import com.ralvorio.data.referrals.model.ReferralValidationResult.Success
import com.ralvorio.data.referrals.model.ReferralValidationResult.ValidationFailed
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.referral.ReferralInputState.InvalidCodeEntered
import com.ralvorio.onboarding.referral.ReferralInputState.ValidCodeEntered
import com.ralvorio.onboarding.referral.ReferralInputState.Validating
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.style.StyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class ReferralInputViewModel @AssistedInject constructor(
  @Assisted savedStateHandle: SavedStateHandle,
  @Assisted trackingConfig: ReferralInputTrackingConfig,
  val trackingManager: TrackingManager,
  private val inboundReferralRepository: InboundReferralRepository,
) : ViewModel() {
  /**
   * Backed by the SavedStateHandle under the key "referralInputState", starting at Empty.
   */
  private val state = CachedState<ReferralInputState>(savedStateHandle, "referralInputState", initialState = ReferralInputState.Empty)

  val stateFlow = state.asLiveData()

  fun submitReferralCode(code: String?) {
    // Lower-casing happens once, so the repository check, the stored code and the analytics event
    // all use the same form: "AbC12" becomes "abc12", and null stays null.
    val processedCode = code?.lowercase()

    // Null, empty or whitespace-only input never reaches the repository; it is reported as invalid
    // straight away and tracked with no campaign.
    if (processedCode.isNullOrBlank()) {
      state.value = InvalidCodeEntered(ReferralCodeInvalidReason.Invalid.invalidReasonMessage)
      trackReferralEntry(referralCode = processedCode, campaignName = null, isValidReferralCode = false)
      return
    }

// ********** state-transition w/ metrics
    state.value = Validating
    viewModelScope.launch {
      when (val result = inboundReferralRepository.validateReferralCode(processedCode)) {
// ********** state-transition w/ metrics
        is Success -> {
          val referralAttributionData = ReferralAttributionData(
            campaignName = result.campaignName,
            referralCode = processedCode,
          )

          val validReferralCodeData = ValidReferralCodeData.create(
            referralInfo = referralAttributionData,
            referralCode = processedCode,
            isNewEntry = true,
          )

          // The message comes from the remote campaign mapping keyed by campaign name, falling
          // back to "Referral code applied." when that campaign has no entry.
          state.value = ValidCodeEntered(
            successMessage = ReferralCodeInputConfigVars.remoteReferralCampaignMapping
              .getOrDefault(referralAttributionData.campaignName, "Referral code applied."),
            validReferralCodeData = validReferralCodeData,
          )

          trackReferralEntry(
            referralCode = processedCode,
            campaignName = referralAttributionData.campaignName,
            isValidReferralCode = true,
          )
        }
// ********** state-transition w/ metrics
        is ValidationFailed -> {
          // An Expired reason shows the expired text; an Invalid or null reason shows the generic
          // invalid text.
          state.value = InvalidCodeEntered(result.reason.invalidReasonMessage)

          trackReferralEntry(
            referralCode = processedCode,
            campaignName = null,
            isValidReferralCode = false,
          )
        }

// ********** error state-transition w/ metrics
        is NetworkException -> {
          // A network failure shows the user the same generic invalid message as a blank code.
          state.value = InvalidCodeEntered(ReferralCodeInvalidReason.Invalid.invalidReasonMessage)

          trackReferralEntry(
            referralCode = processedCode,
            campaignName = null,
            isValidReferralCode = false,
          )
        }
      }
    }
  }

  /**
   * Sends one event per submission outcome; validity goes as the string "true" or "false", while
   * the code and campaign name may be null.
   */
  private fun trackReferralEntry(referralCode: String?, campaignName: String?, isValidReferralCode: Boolean) {
    trackingManager.trackElementInteractionWithDefaults(
      elementName = "HDYHAU Referral Code Entry - enter code",
      properties = mapOf(
        "referralCode" to referralCode,
        "isValidReferralCode" to isValidReferralCode.toString(),
        "campaignName" to campaignName,

      ),
    )
  }

  /**
   * Only Expired gets its own text; Invalid and null share the generic invalid-code string.
   */
  private val ReferralCodeInvalidReason?.invalidReasonMessage: StyleableText
    get() = when (this) {
      ReferralCodeInvalidReason.Invalid, null -> StyleableText(R.string.referral_code_invalid_text)
      ReferralCodeInvalidReason.Expired -> StyleableText(R.string.referral_code_expired_text)
    }

  companion object

  /**
   * The caller passes the saved-state handle and tracking config at creation; Dagger injects the
   * tracking manager and repository.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      savedStateHandle: SavedStateHandle,
      referralInputTrackingConfig: ReferralInputTrackingConfig,
    ): ReferralInputViewModel
  }
}
