/*
 * Stands in for MultiProductConfigVars with empty strings, false flags, zero numbers, empty lists
 * and no-op methods. Only two values change: the enabled setting through setEnabled, and the
 * onboarding scenario through its property setter. Both live in private fields on the instance, so
 * each fake starts disabled at Standard and keeps whatever is set until the instance is dropped.
 */
package com.ralvorio.configvars.multiproduct

class FakeMultiProductConfigVars :
  MultiProductConfigVars {

  /**
   * Backs isEnabled and, through the interface default, isMultiProductEnabled; starts false.
   */
  private var enabled: Boolean = false

  private var onboardingScenario: RalvoRioCardOnboardingScenario = RalvoRioCardOnboardingScenario.Standard

  override val isEarlyPayHeroCardEnabled: Boolean = false

  override val isEarlyPayHeroCardV2Enabled: Boolean = false

  /**
   * Returns false regardless of the enabled setting.
   */
  override fun isCreditMonitoringOnboardingEnabled(): Boolean = false

  override val productSelectorTitle: String = ""

  override val productSelectorSubTitle: String = ""

  override val upcomingProductSectionTitle: String = ""

  override val cashoutProductName: String = ""

  override val cashoutLinkProductName: String = ""

  override val cashoutLinkTitle: String = ""

  override val cashoutLinkSubTitle: String = ""

  override val directDepositProductName: String = ""

  override val directDepositTitle: String = ""

  override val directDepositSubTitle: String = ""

  override val creditMonitoringProductName: String = ""

  override val savingsProductName: String = ""

  override val savingsV2ProductName: String = ""

  override val ralvoRioCardProductName: String = ""

  override val creditMonitoringTitle: String = ""

  override val creditMonitoringSubTitle: String = ""

  override val cardProductNewBadgeEnabled: Boolean = false

  override val ralvoRioCardProductTitle: String = ""

  override val ralvoRioCardProductDescription: String = ""

  override val onboardingProductSelectorPromptVariantCashOutTitle: String = ""

  override val onboardingProductSelectorPromptVariantCashOutSubtitle: String = ""

  override val onboardingProductSelectorPromptVariantEarlyPayTitle: String = ""

  override val onboardingProductSelectorPromptVariantEarlyPaySubTitle: String = ""

  override val savingsV2ProductTitle: String = ""

  override val savingsV2ProductSubtitle: String = ""

  override val isOnboardingReentryEnabled: Boolean = false

  /**
   * Every Long value in this fake is 0L.
   */
  override val onboardingReentryPromptExpirationMinutes: Long = 0L

  override val isPatchRegistrationStatusDisabled: Boolean = false

  override val delayForUserStateDataPropagation: Long = 0L

  override val isCashoutUpsellEnabled: Boolean = false

  override val cashoutUpsellDelay: Long = 0L

  override val isRalvoRioCardOnboardingFunnelContinuationEnabled: Boolean = false

  override val isLivePayWaitlistEnabled: Boolean = false

  override val isLivePayWaitlistCarouselEnabled: Boolean = false

  /**
   * Discards the status; nothing in this fake stores or returns it.
   */
  override fun setCachedRalvoRioCardWaitlistStatus(status: CachedProductWaitlistStatus) {}

  override val hasCompletedCashOutThroughRalvoRioCardFunnel: Boolean = false

  override val isPayrollPreHeroSlotEnabled: Boolean = false

  /**
   * Both orderings are empty lists, not null.
   */
  override val homeScreenCardOrder: List<String> = emptyList()

  override val heroSlotOrder: List<String> = emptyList()

  /**
   * Reads and writes the private onboardingScenario field, so a value that was set is returned by
   * later gets.
   */
  override var ralvoRioCardOnboardingScenario: RalvoRioCardOnboardingScenario
    get() = onboardingScenario
    set(value) {
      onboardingScenario = value
    }

  /**
   * Does nothing and returns Unit.
   */
  override fun shouldResetOnboardingModalText() {}

  override fun isEnabled(): Boolean = enabled

  override fun setEnabled(enabled: Boolean) {
    // The this. prefix is needed because the parameter shadows the field of the same name.
    this.enabled = enabled
  }
}
