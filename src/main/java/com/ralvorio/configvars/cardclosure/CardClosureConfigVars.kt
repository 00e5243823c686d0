package com.ralvorio.configvars.cardclosure

/**
 * The two banner bodies are alternatives, picked by whether a payment is due.
 */
interface CardClosureConfigVars {
  /** Enablement of the card closure feature */
  val isCardClosureEnabled: Boolean

  /** Banner title */
  val cardClosureBannerTitle: String

  /** Banner body when client has payment due */
  val cardClosureBannerPaymentDueText: String

  /** Banner body when client has no payment due */
  val cardClosureBannerNoPaymentDueText: String
}
