/*
 * A singleton holding constant card closure values: the feature is off, and the texts match those
 * passed to Configurable in the real class.
 */
package com.ralvorio.configvars.cardclosure

object FakeCardClosureConfigVars : CardClosureConfigVars {
  override val isCardClosureEnabled: Boolean = false
  override val cardClosureBannerTitle: String = "Your RalvoRio card has been closed."
  override val cardClosureBannerPaymentDueText: String =
      "You have a remaining balance of {CARD_BALANCE}. Pay off your balance to avoid negative " +
          "impact to your credit history."
  override val cardClosureBannerNoPaymentDueText: String =
      "Your card account was closed and no remaining balance is due."
}
