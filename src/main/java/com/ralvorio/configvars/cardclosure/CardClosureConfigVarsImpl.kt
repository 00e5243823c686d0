/*
 * Provides the card closure settings through Configurable delegates: the enabled flag reads from
 * its own A/B test source, while the banner title and both body texts come from dynamic content,
 * each with English text passed alongside its key.
 */
package com.ralvorio.configvars.cardclosure

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CardClosureConfigVarsImpl : CardClosureConfigVars {

  override val isCardClosureEnabled: Boolean by
      Configurable(
          false, "enabled", ConfigurationSourceType.ABTesting("ecd_card_closure_enabled", true))

  override val cardClosureBannerTitle: String by
      Configurable(
          "Your RalvoRio card has been closed.",
          "ecd_card_closure_banner_title",
          ConfigurationSourceType.DynamicContent)

  /**
   * {CARD_BALANCE} stays a literal placeholder here, because nothing in this class replaces it
   * with an amount.
   */
  override val cardClosureBannerPaymentDueText: String by
      Configurable(
          "You have a remaining balance of {CARD_BALANCE}. Pay off your balance to avoid negative impact to your credit history.",
          "ecd_card_closure_banner_payment_due_text",
          ConfigurationSourceType.DynamicContent)

  override val cardClosureBannerNoPaymentDueText: String by
      Configurable(
          "Your card account was closed and no remaining balance is due.",
          "ecd_card_closure_banner_no_payment_due_text",
          ConfigurationSourceType.DynamicContent)
}
