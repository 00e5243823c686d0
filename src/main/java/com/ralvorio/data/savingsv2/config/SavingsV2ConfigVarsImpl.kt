/*
 * Backs SavingsV2ConfigVars with Configurable delegates keyed by strings: the multiproduct flag
 * and promo card texts come from dynamic content, and the enabled flag from an A/B testing
 * experiment. Because these are delegated properties, each read calls the delegate's getValue
 * again rather than returning a stored value.
 */
package com.ralvorio.data.savingsv2.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class SavingsV2ConfigVarsImpl :
  SavingsV2ConfigVars {
  private val testOverrideIsEnabled by Configurable(false, "savings_v2_testorama_override_is_enabled", ConfigurationSourceType.DynamicContent)
  /**
   * This is read only through isEnabled, so this experiment alone decides that flag.
   */
  private val savingsJarsE1IsEnabled by Configurable(false, "is_enabled", ConfigurationSourceType.ABTesting("savingsjars_e1_enabler"))
  override val isSavingsMultiproductEntryEnabled by Configurable(false, "savings_v2_multiproduct_entry_enabled", ConfigurationSourceType.DynamicContent)
  override val promoCardTitle by Configurable("Set money aside for your next goal", "savings_v2_promo_card_title", ConfigurationSourceType.DynamicContent)
  override val promoCardSubtitle by Configurable("Create a Jar", "savings_v2_promo_card_subtitle", ConfigurationSourceType.DynamicContent)

  // Enabled state comes from the Savings Jars E1 experiment
  override val isEnabled: Boolean
    get() = savingsJarsE1IsEnabled

  companion object
}
