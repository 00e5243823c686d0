/*
 * Turns KYC flow activity into analytics events sent through the tracking manager. Each public
 * method takes the product type, and its fixed type name goes into funnelType on every event. In
 * most methods the product's display name also prefixes the event or screen name. Savings and
 * EarlyPay products get extra properties, and card and EarlyPay products also get funnel-step
 * properties from their funnel helpers on CTA, start and completion events. The class keeps no
 * state between calls, so its methods can be called in any order.
 */
package com.ralvorio.kyc.tracker

import com.ralvorio.core.extensions.toLinkedHashMap
import com.ralvorio.data.kyc.models.DomainKycFlowType
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.kyc.compose.states.KycFailScreenState
import com.ralvorio.kyc.models.KycProvider
import com.ralvorio.kyc.models.Screen
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import javax.inject.Inject

/**
 * Built by injection with the tracking manager and the card and EarlyPay funnel helpers; it holds
 * no mutable fields.
 */
class KYCTracker @Inject constructor(
  private val tracker: TrackingManager,
  private val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
  private val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
) {

  companion object {
    const val DEFAULT_INT = 0

    /**
     * Only an EarlyPay type whose productName equals RalvoRioCard's analyticsName counts as the
     * card; other EarlyPay products return false.
     */
    private fun isRalvoRioCardProduct(productType: DomainKycProductType): Boolean {
      return productType is DomainKycProductType.EarlyPay &&
          productType.productName == EnrollmentProduct.RalvoRioCard.analyticsName
    }

    /**
     * Display name that prefixes event and screen names. DepositAccount and CardAccount both map
     * to "UpgradeFlow", so their events share names and differ only in funnelType. The when has no
     * else branch, so a new product type will not compile until it is given a name here.
     */
    private fun productDisplayName(funnel: DomainKycProductType) = when (funnel) {
      DomainKycProductType.BankedEWA -> "Banked EWA"

      is DomainKycProductType.DepositAccount,
      DomainKycProductType.CardAccount -> "UpgradeFlow"

      DomainKycProductType.CreditMonitoring -> "Credit Monitoring"
      is DomainKycProductType.Savings -> "Savings"
      is DomainKycProductType.EarlyPay -> "Early Pay"
      is DomainKycProductType.CashOut -> "CashOut"
      DomainKycProductType.SavingsPrivoNor -> "Savings Privonor"
      is DomainKycProductType.EwaPayroll -> "RalvoRio Payroll Early Pay"
      DomainKycProductType.SavingsV2 -> "Savings V2"
    }

    /**
     * Stable type name sent as funnelType on every event. Its spelling can differ from the display
     * name, for example "SavingsPrivonor" against "Savings Privonor".
     */
    private fun funnelTypeName(
      funnel: DomainKycProductType
    ): String = when (funnel) {
      DomainKycProductType.BankedEWA -> "BankedEWA"
      DomainKycProductType.CardAccount -> "CardAccount"
      DomainKycProductType.CreditMonitoring -> "CreditMonitoring"
      is DomainKycProductType.DepositAccount -> "DepositAccount"
      is DomainKycProductType.Savings -> "Savings"
      is DomainKycProductType.EarlyPay -> "EarlyPay"
      is DomainKycProductType.CashOut -> "CashOut"
      DomainKycProductType.SavingsPrivoNor -> "SavingsPrivonor"
      is DomainKycProductType.EwaPayroll -> "EwaPayroll"
      DomainKycProductType.SavingsV2 -> "SavingsV2"
    }

    /**
     * Joins the product display name and a screen label with a space, so BankedEWA on ADDRESS
     * gives "Banked EWA KYC Address". Both confirmation screens share "KYC Confirm".
     */
    private fun buildScreenName(screen: Screen, funnel: DomainKycProductType): String {
      val productName = productDisplayName(funnel)
      val screenName = when (screen) {
        Screen.CONTACT_INFO -> "KYC Contact"
        Screen.ADDRESS -> "KYC Address"
        Screen.DATE_OF_BIRTH -> "KYC DOB"
        Screen.SSN -> "KYC SSN"
        // The failure label is empty, so the name keeps a trailing space, such as "Savings ".
        Screen.FAILURE -> ""
        Screen.CONFIRMATION_DETAILS -> "KYC Confirm"
        Screen.CONDENSED_CONFIRMATION_DETAILS -> "KYC Confirm"
        Screen.PREFILL_OTP -> "KYC Prefill OTP"
        Screen.PREFILL_SSN -> "KYC Prefill SSN"
        Screen.DOCUMENT_VERIFICATION -> "KYC Document Verification"
        Screen.INTRO -> "KYC Introductory"
      }
      return "$productName $screenName"
    }

    /**
     * Only Savings products get the funnel context plus per-screen flags from parameters. EarlyPay
     * products get their productName, and every other product adds nothing. Callers merge this map
     * after their base keys, so its entries win on a clash.
     */
    private fun buildAnalyticsParams(
      screen: Screen,
      funnel: DomainKycProductType,
      parameters: KycProcessParameters
    ): Map<String, Any?> = when (funnel) {
      is DomainKycProductType.Savings -> mutableMapOf<String, Any?>(
        "funnel" to funnel.context,
      ).apply {
        when (screen) {
          Screen.CONTACT_INFO -> {
            put("is_firstName_prefilled", parameters.isFirstNamePrefilled)
            put("is_lastName_prefilled", parameters.isLastNamePrefilled)
            put("is_phone_prefilled", parameters.isPhonePrefilled)
            put("is_email_prefilled", parameters.isEmailPrefilled)
            put("is_email_verified", parameters.isEmailVerified)
          }
          Screen.ADDRESS -> {
            put("is_home_address_filled", parameters.isHomeAddressFilled)
            put("is_apt_filled", parameters.isAptFilled)
          }
          Screen.DATE_OF_BIRTH -> put("is_dob_filled", parameters.isDobFilled)
          Screen.SSN -> put("is_snn_filled", parameters.isSnnFilled)
          // Every failure reason maps to a label, and the when is exhaustive, so a new reason will
          // not compile until it is added here.
          Screen.FAILURE -> put(
            "result", when (parameters.failureReason) {
              KycFailScreenState.FailureReason.SoftFail -> "Soft fail"
              KycFailScreenState.FailureReason.HardFail -> "Hard fail"
              KycFailScreenState.FailureReason.ManualReview -> "Manual review"
            }
          )
          // Screens without flags add only the funnel context.
          Screen.CONFIRMATION_DETAILS,
          Screen.CONDENSED_CONFIRMATION_DETAILS,
          Screen.PREFILL_OTP,
          Screen.PREFILL_SSN,
          Screen.DOCUMENT_VERIFICATION,
          Screen.INTRO,
            -> { }
        }
      }
      is DomainKycProductType.EarlyPay -> mapOf(
        "productName" to funnel.productName
      )
      else -> emptyMap()
    }
  }

  /**
   * Logs a confirm CTA tap. The element name ignores the screen, for example "Early Pay KYC
   * Confirm CTA", while the screen name still follows the screen.
   */
  fun trackCtaClick(
    screen: Screen,
    buttonContext: String,
    flowContext: KycProvider,
    productType: DomainKycProductType,
    isInitialViewInFlow: Boolean,
    screenContext: String,
    parameters: KycProcessParameters
  ) {
    // The card's shipping-address funnel step is added only when buttonContext is exactly
    // "Continue". It is merged last, so its keys override the base and analytics keys.
    val cardProperties = if (
      isRalvoRioCardProduct(productType) && buttonContext == "Continue"
    ) {
      cardFunnelAnalytics.buildProperties(RalvoRioCardFunnelAnalytics.FunnelStep.ConfirmShippingAddress)
    } else {
      emptyMap()
    }

    val eventName = "${productDisplayName(
      productType
    )} KYC Confirm CTA"

    tracker.trackElementInteractionWithDefaults(
      elementName = eventName,
      screenName = buildScreenName(screen, productType),
      properties = mapOf(
        "flowContext" to flowContext.value,
        "funnelType" to funnelTypeName(productType),
        "isInitialViewInFlow" to isInitialViewInFlow,
        "screenContext" to screenContext,
        "buttonContext" to buttonContext
      ) + buildAnalyticsParams(screen, productType, parameters) + cardProperties
    )
  }

  /**
   * Logs a screen view named by the event's value rather than by a built screen name. kycFlowType
   * is null when no flow type is given.
   */
  fun trackKycEvent(
    event: AnalyticsEvent,
    productType: DomainKycProductType,
    flowContext: KycProvider,
    type: DomainKycFlowType?
  ) {
    tracker.trackScreenViewWithDefaults(
      event.value,
      mapOf(
        "flowContext" to flowContext.value,
        "funnelType" to funnelTypeName(productType),
        "kycFlowType" to type?.name
      ).toLinkedHashMap()
    )
  }

  /**
   * Card and EarlyPay products add their funnel step; other products send only the funnel type.
   */
  private fun kycFunnelProperties(productType: DomainKycProductType, completed: Boolean): Map<String, Any?> = when {
    // The card check must come first, because a card product is also an EarlyPay type and would
    // otherwise get EarlyPay funnel steps.
    isRalvoRioCardProduct(productType) -> cardFunnelAnalytics.buildProperties(
      if (completed) RalvoRioCardFunnelAnalytics.FunnelStep.CompleteKYC else RalvoRioCardFunnelAnalytics.FunnelStep.StartKYC
    )
    productType is DomainKycProductType.EarlyPay -> earlyPayFunnelAnalytics.buildProperties(
      if (completed) EarlyPayFunnelAnalytics.FunnelStep.CompleteKyc else EarlyPayFunnelAnalytics.FunnelStep.StartKyc
    )
    else -> emptyMap()
  }

  /**
   * The event name is the display name plus " KYC Started", for example "Savings KYC Started".
   * Card and EarlyPay products also get the start funnel step.
   */
  fun trackKycStartEvent(productType: DomainKycProductType) {
    tracker.trackEvent(
      eventName = "${productDisplayName(productType)} KYC Started",
      properties = mapOf("funnelType" to funnelTypeName(productType)) + kycFunnelProperties(productType, completed = false)
    )
  }

  /**
   * Same shape as the start event, using " KYC Completed" and the completion funnel step.
   */
  fun trackKycSuccessEvent(productType: DomainKycProductType) {
    tracker.trackEvent(
      eventName = "${productDisplayName(productType)} KYC Completed",
      properties = mapOf("funnelType" to funnelTypeName(productType)) + kycFunnelProperties(productType, completed = true)
    )
  }

  /**
   * Shared by the per-screen CTA methods. The element name is the screen name plus " CTA", for
   * example "Banked EWA KYC DOB CTA". Extra properties are merged before the analytics params, so
   * the analytics params override them on a shared key.
   */
  private fun trackScreenCta(
    screen: Screen,
    buttonContext: String,
    productType: DomainKycProductType,
    parameters: KycProcessParameters,
    extraProperties: Map<String, Any?> = emptyMap()
  ) {
    val screenName = buildScreenName(screen, productType)
    tracker.trackElementInteractionWithDefaults(
      elementName = "$screenName CTA",
      screenName = screenName,
      properties = mapOf(
        "funnelType" to funnelTypeName(productType),
        "buttonContext" to buttonContext
      ) + extraProperties + buildAnalyticsParams(screen, productType, parameters)
    )
  }

  /**
   * Adds whether the first and last names were changed to the contact screen CTA.
   */
  fun trackContactInfoCta(
    isLastNameChanged: Boolean,
    isFirstNameChanged: Boolean,
    buttonContext: String,
    productType: DomainKycProductType,
    processParameters: KycProcessParameters
  ) = trackScreenCta(
    Screen.CONTACT_INFO, buttonContext, productType, processParameters,
    mapOf("isLastNameChanged" to isLastNameChanged, "isFirstNameChanged" to isFirstNameChanged)
  )

  fun trackAddressCta(
    buttonContext: String,
    productType: DomainKycProductType,
    processParameters: KycProcessParameters
  ) = trackScreenCta(Screen.ADDRESS, buttonContext, productType, processParameters)

  /**
   * Adds whether the date of birth was changed.
   */
  fun trackDobCta(
    isDobChanged: Boolean,
    buttonContext: String,
    productType: DomainKycProductType,
    processParameters: KycProcessParameters
  ) = trackScreenCta(Screen.DATE_OF_BIRTH, buttonContext, productType, processParameters, mapOf("isDobChanged" to isDobChanged))

  /**
   * The caller picks the screen, so the event names follow whichever screen is passed in.
   */
  fun trackSsnCta(
    screen: Screen,
    buttonContext: String,
    productType: DomainKycProductType,
    processParameters: KycProcessParameters
  ) = trackScreenCta(screen, buttonContext, productType, processParameters)

  /**
   * Always logged against FAILURE, whose empty label gives names such as "Savings  CTA" with two
   * spaces. Savings products also add the failure result.
   */
  fun trackResultCta(
    buttonContext: String,
    productType: DomainKycProductType,
    processParameters: KycProcessParameters
  ) = trackScreenCta(Screen.FAILURE, buttonContext, productType, processParameters)

  /**
   * Uses the caller's event name as is and adds no process parameters.
   */
  fun trackOtpCta(
    eventName: String,
    flowContext: KycProvider,
    productType: DomainKycProductType
  ) {
    tracker.trackElementInteractionWithDefaults(
      elementName = eventName,
      screenName = buildScreenName(Screen.PREFILL_OTP, productType),
      properties = mapOf(
        "flowContext" to flowContext.value,
        "funnelType" to funnelTypeName(productType)
      )
    )
  }

  /** Null flags are left out of the event. */
  fun trackScreenView(
    screen: Screen,
    productType: DomainKycProductType,
    flowContext: KycProvider,
    processParameters: KycProcessParameters,
    isPrefilledFromScreenView: Boolean?,
    isInitialScreenView: Boolean?
  ) {
    // The screen name comes from buildScreenName, so a FAILURE view is named with a trailing
    // space. Savings views also carry the per-screen flags.
    tracker.trackScreenViewWithDefaults(
      buildScreenName(screen, productType),
      mapOf(
        "flowContext" to flowContext.value,
        "funnelType" to funnelTypeName(productType),
        "isPrefilled" to isPrefilledFromScreenView,
        "isInitialViewInFlow" to isInitialScreenView
      ) + buildAnalyticsParams(screen, productType, processParameters)
    )
  }
}
