/*
 * Supplies BashAlertToastConfigVars as a singleton whose two values each come from a Configurable
 * delegate given an English text or a number, a key and the DynamicContent source.
 */
package com.ralvorio.home.data.levelup.alerttoast.bashreenroll

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object BashAlertToastConfigVarsImpl : BashAlertToastConfigVars {

  override val alertToastTitle: String by Configurable(
    "We have updated the terms for Balance Shield. Tap to review.",
    "core_balanceShield_updatedTermsAlert",
    ConfigurationSourceType.DynamicContent
  )

  override val reminderCoolDownPeriodInDays: Int by Configurable(
    7,
    "level_up_bash_reminder_toast_cooldown_period_in_days",
    ConfigurationSourceType.DynamicContent
  )
}
