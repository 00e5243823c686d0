/*
 * Supplies the flags and text for a prompt offering to repeat a transfer ("Want to transfer
 * {cashoutAmount} again?"). The settings are split across two A/B experiments: cashout-e67 feeds
 * the NonTea properties and cashout-e68 feeds the Tea ones. Both sets reuse the same keys, such as
 * enabled, headerText, subHeaderText, confirmButtonText and denyButtonText, so only the experiment
 * name tells them apart. Both enabled flags default to false, and the text tokens are left for
 * callers to replace.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class UpdatedOccV3EligibilityCriteriaConfigVarsImpl : UpdatedOccV3EligibilityCriteriaConfigVars {

  override val enabledForNonTeaUsers: Boolean by Configurable(
      false,
      "enabled",
      ConfigurationSourceType.ABTesting(
          "cashout-e67",
          true
      )
  )

  override val subHeaderTextForNonTeaUsers: String by Configurable(
      "Make it easy: we'll apply the same {feeAmount} Lightning Speed fee to get your money even faster.",
      "subHeaderText",
      ConfigurationSourceType.ABTesting(
          "cashout-e67",
          true
      )
  )

  /**
   * Only the e67 set has this variant, under key subHeaderTextWithTip; it carries {tipAmount} as
   * well as {feeAmount}, and the e68 set has no counterpart.
   */
  override val subHeaderTextForNonTeaUsersWithTip: String by Configurable(
      "Make it easy: we'll apply {tipAmount} and {feeAmount} Lightning Speed fee to get your money even faster.",
      "subHeaderTextWithTip",
      ConfigurationSourceType.ABTesting(
          "cashout-e67",
          true
      )
  )

  override val headerTextForNonTeaUsers: String by Configurable(
      "Want to transfer {cashoutAmount} again?",
      "headerText",
      ConfigurationSourceType.ABTesting(
          "cashout-e67",
          true
      )
  )

  override val confirmButtonTextForNonTeaUsers: String by Configurable(
      "Transfer Out",
      "confirmButtonText",
      ConfigurationSourceType.ABTesting(
          "cashout-e67",
          true
      )
  )

  override val denyButtonTextForNonTeaUsers: String by Configurable(
      "Change Transfer Out",
      "denyButtonText",
      ConfigurationSourceType.ABTesting(
          "cashout-e67",
          true
      )
  )

  override val enabledForTeaUsers: Boolean by Configurable(
      false,
      "enabled",
      ConfigurationSourceType.ABTesting(
          "cashout-e68",
          true
      )
  )

  /**
   * The e68 defaults repeat the e67 texts word for word, so apart from the tip variant the two
   * groups show the same text unless the experiments supply different values.
   */
  override val headerTextForTeaUsers: String by Configurable(
      "Want to transfer {cashoutAmount} again?",
      "headerText",
      ConfigurationSourceType.ABTesting(
          "cashout-e68",
          true
      )
  )

  override val subHeaderTextForTeaUsers: String by Configurable(
      "Make it easy: we'll apply the same {feeAmount} Lightning Speed fee to get your money even faster.",
      "subHeaderText",
      ConfigurationSourceType.ABTesting(
          "cashout-e68",
          true
      )
  )

  override val confirmButtonTextForTeaUsers: String by Configurable(
      "Transfer Out",
      "confirmButtonText",
      ConfigurationSourceType.ABTesting(
          "cashout-e68",
          true
      )
  )

  override val denyButtonTextForTeaUsers: String by Configurable(
      "Change Transfer Out",
      "denyButtonText",
      ConfigurationSourceType.ABTesting(
          "cashout-e68",
          true
      )
  )
}
