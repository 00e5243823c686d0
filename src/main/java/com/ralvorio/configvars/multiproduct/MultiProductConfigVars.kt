/*
 * Declares mostly read-only values, plus one mutable property, two setter methods and one default
 * method; FakeMultiProductConfigVars implements it with constants and two private fields.
 * Implementers supply isEnabled, and isMultiProductEnabled delegates to it, so the two agree
 * unless an implementer overrides the default.
 */
package com.ralvorio.configvars.multiproduct

/**
 * The multi-product onboarding values: remote copy and flags for the product selector and the home
 * screen, and the device-local experience setting and card onboarding scenario.
 */
interface MultiProductConfigVars {

  val isEarlyPayHeroCardEnabled: Boolean

  val isEarlyPayHeroCardV2Enabled: Boolean

  val productSelectorTitle: String

  val productSelectorSubTitle: String

  val upcomingProductSectionTitle: String

  val cashoutProductName: String

  val cashoutLinkProductName: String

  val cashoutLinkTitle: String

  val cashoutLinkSubTitle: String

  val directDepositProductName: String

  val directDepositTitle: String

  val directDepositSubTitle: String

  val creditMonitoringProductName: String

  val savingsProductName: String

  val savingsV2ProductName: String

  val ralvoRioCardProductName: String

  val creditMonitoringTitle: String

  val creditMonitoringSubTitle: String

  val cardProductNewBadgeEnabled: Boolean

  val ralvoRioCardProductTitle: String

  val ralvoRioCardProductDescription: String

  val onboardingProductSelectorPromptVariantCashOutTitle: String

  val onboardingProductSelectorPromptVariantCashOutSubtitle: String

  val onboardingProductSelectorPromptVariantEarlyPayTitle: String

  val onboardingProductSelectorPromptVariantEarlyPaySubTitle: String

  val savingsV2ProductTitle: String

  val savingsV2ProductSubtitle: String

  val isOnboardingReentryEnabled: Boolean

  val onboardingReentryPromptExpirationMinutes: Long

  val isPatchRegistrationStatusDisabled: Boolean

  val delayForUserStateDataPropagation: Long

  val isCashoutUpsellEnabled: Boolean

  val cashoutUpsellDelay: Long

  val isRalvoRioCardOnboardingFunnelContinuationEnabled: Boolean

  val isLivePayWaitlistEnabled: Boolean

  val isLivePayWaitlistCarouselEnabled: Boolean

  /**
   * Write-only here: the interface exposes no getter for the cached waitlist status.
   */
  fun setCachedRalvoRioCardWaitlistStatus(status: CachedProductWaitlistStatus)

  val hasCompletedCashOutThroughRalvoRioCardFunnel: Boolean

  val isPayrollPreHeroSlotEnabled: Boolean

  val homeScreenCardOrder: List<String>

  val heroSlotOrder: List<String>

  /**
   * The only var in the interface, so callers can change the scenario through any implementation.
   */
  var ralvoRioCardOnboardingScenario: RalvoRioCardOnboardingScenario

  /**
   * Despite its should prefix, it takes no arguments and returns Unit.
   */
  fun shouldResetOnboardingModalText()

  fun isEnabled(): Boolean

  /**
   * The default delegates to isEnabled with no extra check.
   */
  fun isMultiProductEnabled(): Boolean = isEnabled()

  fun setEnabled(enabled: Boolean)

  fun isCreditMonitoringOnboardingEnabled(): Boolean

  /**
   * An empty companion lets extension members be declared on MultiProductConfigVars.Companion.
   */
  companion object {}
}
