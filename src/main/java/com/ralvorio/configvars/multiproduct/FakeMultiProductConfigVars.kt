package com.ralvorio.configvars.multiproduct

/**
 * Stub returning empty strings, false and zero. Only enabled and onboardingScenario hold state,
 * and only through their setters.
 */
class FakeMultiProductConfigVars :
  MultiProductConfigVars {

  private var enabled: Boolean = false

  private var onboardingScenario: RalvoRioCardOnboardingScenario = RalvoRioCardOnboardingScenario.Standard

  /**
   * Always true, while isEnabled starts false.
   */
  override val isCardOnboardingAvailable: Boolean
    get() = true

  override fun getTitleText(): String {
    return ""
  }

  override fun getSubtitleText(): String {
    return ""
  }

  override fun getPlaceholderText(): String {
    return ""
  }

  override fun isSkipAllowed(): Boolean {
    return false
  }

  override fun getItems(): List<Any?> = emptyList()

  override fun isLoading(): Boolean = false

  override fun getButtonText(): String = ""

  override fun getFooterText(): String = ""

  override fun getDefaultMessage(): String = ""

  override fun isDismissed(): Boolean = false

  override fun getDelayMillis(): Long = 0L

  override fun getLabel(): String = ""

  override fun getHint(): String = ""

  override fun getDescription(): String = ""

  override fun isVisible(): Boolean = false

  /**
   * Non-zero, unlike getDelayMillis and getMaxCount, which return 0.
   */
  override fun getRetryDelayMillis(): Long = 2000L

  override fun getErrorMessage(): String = ""

  override fun isEligible(): Boolean = false

  override fun getIconUrl(): String = ""

  override fun isEnabled(): Boolean = enabled

  override fun setEnabled(value: Boolean) {
    enabled = value
  }

  override fun isEnrolled(): Boolean = false

  override fun getActionLabel(): String = ""

  override fun getSecondaryText(): String = ""

  override fun getTertiaryText(): String = ""

  override fun getOnboardingScenario(): RalvoRioCardOnboardingScenario =
    onboardingScenario

  override fun setOnboardingScenario(value: RalvoRioCardOnboardingScenario) {
    onboardingScenario = value
  }

  override fun getMaxCount(): Long = 0L

  override fun getHelpUrl(): String = ""

  override fun getPrivacyText(): String = ""

  /**
   * Does nothing; enabled and onboardingScenario keep whatever was last set.
   */
  override fun reset() {}

  override fun isExperimentEnabled(): Boolean {
    return false
  }

  override fun getHeadline(): String {
    return ""
  }

  override fun getBodyText(): String {
    return ""
  }

  override fun getLinkText(): String {
    return ""
  }

  override fun getCards(): List<Any?> {
    return emptyList()
  }

  /**
   * Returns an empty string rather than null, although the type allows null.
   */
  override fun getFooterLink(): String? {
    return ""
  }
}
