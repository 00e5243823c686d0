/*
 * Declares the Savings V2 feature switches and promo card texts that callers read.
 */
package com.ralvorio.data.savingsv2.config

interface SavingsV2ConfigVars {
  val isEnabled: Boolean
  val isSavingsMultiproductEntryEnabled: Boolean
  val promoCardTitle: String
  val promoCardSubtitle: String
}
