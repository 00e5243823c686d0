/*
 * Builds the property maps for cash-out analytics events and sends them through `TrackingManager`.
 * The close-button, screen-viewed and onboard events also merge in the cash-out link context given
 * when the tracker was created. The button-pressed and PIF events send a fixed map without that
 * context.
 */
package com.ralvorio.cashout.redesign

import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessDto
import com.ralvorio.cashout.data.PersonaInfo
import com.ralvorio.cashout.data.resolveCashoutOrigin
import com.ralvorio.cashout.lsfee.data.LsFeeDto
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmationPresentationMode
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.cashout.redesign.transfermethods.data.VerticalStackFirstOption
import com.ralvorio.cashout.utils.formatCashOutAmount
import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.AnalyticsEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The link context is not injected. Callers pass it through `Factory.create`, and it may be null.
 */
class FullscreenCashoutTracker @AssistedInject constructor(
    internal val trackingManager: TrackingManager,
    private val cashOutReceiptUtil: CashOutReceiptUtil,
    @Assisted internal val cashOutLinkContext: CashOutLinkAnalyticsContext?,
) {

  /**
   * Tracks when the close button is pressed on the cashout experience screen.
   */
  fun trackCashoutCloseButton(
      dto: CashOutSuccessDto,
      transferOutState: TransferOutState,
      screenName: String? = null,
      screenContext: String? = null,
  ) {
    // If `screenName` is not given, it falls back to the full-screen success name. If
    // `screenContext` is not given, it comes from `transferOutState.isPending`: pending gives "In
    // Progress", and otherwise "cashout success".
    val properties = mutableMapOf<String, Any?>(
        "screenName" to (screenName ?: "Cashout Success - Full Screen"),
        "screenContext" to (screenContext ?: if (transferOutState.isPending) "In Progress" else "cashout success"),
        "buttonName" to "Close",
        "isPendingMode" to transferOutState.isPending,
        "cashoutOrigin" to dto.cashOutFlowData.resolveCashoutOrigin(false, null).value,
        "pullForwardType" to dto.cashOutFlowData.pullForwardType?.value,
    )
    // The map is mutable so that the link properties can be added after the base keys.
    properties.putCashOutLinkProperties(cashOutLinkContext)
    trackingManager.trackEvent(
        AnalyticsEvent.UserPressedCashoutExperienceButton.value,
        properties
    )
  }

  /**
   * The amount is formatted and sent under the "tipAmount" key, and `screenContext` is always
   * "v2". No link properties are added.
   */
  fun trackButtonPressed(
      screenName: String,
      buttonName: String?,
      cashoutAmount: Cents?,
  ) {
    trackingManager.trackEvent(
        AnalyticsEvent.UserPressedCashoutExperienceButton.value,
        mapOf<String, Any?>(
            "screenName" to screenName,
            "buttonName" to buttonName,
            "screenContext" to "v2",
            "tipAmount" to cashoutAmount?.formatCashOutAmount(),
        ),
    )
  }

  fun trackCashoutScreenViewed(
      dto: CashOutSuccessDto,
      transferOutState: TransferOutState,
      screenName: String? = null,
      screenContext: String? = null,
  ) {
    // `isDefaultTip` is true only when the DTO's default tip cents equal the state's tip value;
    // for example, 300 against 300 gives true. A missing persona is reported as
    // `PersonaInfo.Tipper.Default`.
    val properties = mutableMapOf<String, Any?>(
        "screenName" to (screenName ?: "Cashout Success - Full Screen"),
        "screenContext" to (screenContext ?: if (transferOutState.isPending) "In Progress" else "cashout success"),
        "cashoutAmount" to transferOutState.amount.formatCashOutAmount(),
        "isDefaultTip" to (dto.defaultTipCents == transferOutState.tip.value),
        "isOneClickCashout" to dto.isOneClickCashOut,
        "persona" to (dto.cashOutFlowData.personaInfo?.tipper ?: PersonaInfo.Tipper.Default),
        "pifHeadCount" to dto.pifHeadCount,
        "tipAmount" to transferOutState.tip.formatCashOutAmount(),
        "tipDollarVariance" to dto.cashOutFlowData.personaInfo?.tipDollarVariance,
        "tipRateVariance" to dto.cashOutFlowData.personaInfo?.tipRateVariance,
        "privacyToggleDefault" to "Public",
        "cashoutOrigin" to dto.cashOutFlowData.resolveCashoutOrigin(false, null).value,
        "pullForwardType" to dto.cashOutFlowData.pullForwardType?.value,
    )
    properties.putCashOutLinkProperties(cashOutLinkContext)
    trackingManager.trackEvent(
        AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
        properties)
  }

  fun trackOnboard(
      dto: LsFeeDto,
      verticalStackFirstOption: VerticalStackFirstOption,
      isStacked: Boolean,
      achCopy: String,
  ) {
    // `isStacked` chooses the label: true gives "stacked" and false gives "sideBySide".
    val properties = mutableMapOf<String, Any?>(
        "screenName" to "LS Fee - Transfer Method - Full Screen",
        "cashoutAmount" to dto.cashOutCents.formatCashOutAmount(),
        "display" to if (isStacked) "stacked" else "sideBySide",
        "firstOption" to verticalStackFirstOption.value,
        "achCopy" to achCopy,
    )
    properties.putCashOutLinkProperties(cashOutLinkContext)
    trackingManager.trackEvent(AnalyticsEvent.UserViewedCashoutExperienceScreen.value, properties)
  }

  fun trackPifCashoutScreenViewed(
      dto: PifCurrencyDto,
      defaultTipAmount: Int?,
      defaultPifHeadCount: Int?,
      screenName: String? = null,
  ) {
    // `screenName` is sent as given, even when it is null, because this method has no fallback
    // name.
    trackingManager.trackEvent(
        AnalyticsEvent.UserViewedCashoutExperienceScreen.value, mapOf<String, Any?>(
      "screenName" to screenName,
      "cashoutAmount" to dto.cashOutAmount.formatCashOutAmount(),
      "defaultPifHeadCount" to defaultPifHeadCount,
      "defaultTipAmount" to defaultTipAmount,
      "persona" to dto.persona,
      "screenContext" to "v2",
    ))
  }

  /**
   * Dagger generates the implementation that pairs the injected dependencies with the caller's
   * link context.
   */
  @AssistedFactory
  interface Factory {
    fun create(
        cashOutLinkContext: CashOutLinkAnalyticsContext?,
    ): FullscreenCashoutTracker
  }

  companion object {
    /**
     * STANDARD has no label and returns null. Each other mode maps to a fixed string, and because
     * the `when` must cover every mode, adding a mode means giving it a label here.
     */
    fun getModeLabel(mode: ConfirmationPresentationMode): String? = when (mode) {
      ConfirmationPresentationMode.STANDARD -> null
      ConfirmationPresentationMode.REPEAT_CASHOUT -> "repeat cashout"
      ConfirmationPresentationMode.FAST_TRACK -> "fasttrack"
      ConfirmationPresentationMode.FAST_TRACK_FOR_OCC -> "fasttrack for occ"
    }
  }
}
