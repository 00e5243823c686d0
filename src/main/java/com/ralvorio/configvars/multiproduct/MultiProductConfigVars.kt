package com.ralvorio.configvars.multiproduct

/**
 * Getters typed String? may return null. getHeadline, getBodyText and getLinkText are non-null.
 */
interface MultiProductConfigVars {

  val isCardOnboardingAvailable: Boolean

  fun getTitleText(): String?

  fun getSubtitleText(): String?

  fun getPlaceholderText(): String?

  fun isSkipAllowed(): Boolean

  fun getItems(): List<Any?>

  fun isLoading(): Boolean

  fun getButtonText(): String?

  fun getFooterText(): String?

  fun getDefaultMessage(): String?

  fun isDismissed(): Boolean

  /**
   * Millisecond delays as Long, as is getRetryDelayMillis.
   */
  fun getDelayMillis(): Long

  fun getLabel(): String?

  fun getHint(): String?

  fun getDescription(): String?

  fun isVisible(): Boolean

  fun getRetryDelayMillis(): Long

  fun getErrorMessage(): String?

  fun isEligible(): Boolean

  fun getIconUrl(): String?

  fun isEnabled(): Boolean

  fun setEnabled(value: Boolean)

  fun isEnrolled(): Boolean

  fun getActionLabel(): String?

  fun getSecondaryText(): String?

  fun getTertiaryText(): String?

  fun getOnboardingScenario(): RalvoRioCardOnboardingScenario

  fun setOnboardingScenario(value: RalvoRioCardOnboardingScenario)

  fun getMaxCount(): Long

  fun getHelpUrl(): String?

  fun getPrivacyText(): String?

  fun reset()

  /**
   * The empty companion gives extension functions a MultiProductConfigVars receiver to attach to.
   */
  companion object {}

  fun isExperimentEnabled(): Boolean

  fun getHeadline(): String

  fun getBodyText(): String

  fun getLinkText(): String

  fun getCards(): List<Any?>

  fun getFooterLink(): String?

}
