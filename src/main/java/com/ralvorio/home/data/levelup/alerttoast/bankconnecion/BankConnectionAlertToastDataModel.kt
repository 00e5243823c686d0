/*
 * Gathers the bank connection alert toast texts as nine String properties on one singleton object.
 * Each property is delegated to Configurable with an English text, a key string and
 * ConfigurationSourceType.DynamicContent. Every situation has a plain text and an EarlyPay text
 * that ends on the paycheck, except the MFA reset one, which has only a plain text. Nothing here
 * chooses between the variants; a reader just gets whatever the delegate yields.
 */
package com.ralvorio.home.data.levelup.alerttoast.bankconnecion

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object BankConnectionAlertToastDataModel {

  /**
   * Every key is distinct, and each EarlyPay key is its plain key plus the _early_pay suffix, so
   * the two variants of a situation never share a key.
   */
  val bankConnectionVerifiedAlertToastText: String by Configurable(
    "Your bank connection was successfully restored. Transfer " +
        "out to access your earnings.",
    "alert_toast_bank_connection_verified",
    ConfigurationSourceType.DynamicContent
  )

  val bankConnectionVerifiedEarlyPayAlertToastText: String by Configurable(
    "Your bank connection was successfully restored. " +
        "Get your next paycheck sooner with expedited transfer!",
    "alert_toast_bank_connection_verified_early_pay",
    ConfigurationSourceType.DynamicContent
  )

  val bankConnectionMissingAccountAndRoutingAlertToastText: String by Configurable(
    "We could not connect with your bank. " +
        "Resolve this issue to transfer out your earnings.",
    "alert_toast_bank_connection_missing_account_and_routing",
    ConfigurationSourceType.DynamicContent
  )

  val bankConnectionMissingAccountAndRoutingEarlyPayAlertToastText: String by Configurable(
    "We could not connect with your bank." +
        " Resolve this issue to receive your next paycheck.",
    "alert_toast_bank_connection_missing_account_and_routing_early_pay",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * This is the only situation without an EarlyPay variant.
   */
  val bankConnectionMfaResetAlertToastText: String by Configurable(
    "Your bank account security settings were updated. " +
        "Reconnect your bank to RalvoRio.",
    "alert_toast_bank_connection_mfa_reset",
    ConfigurationSourceType.DynamicContent
  )

  val bankConnectionConnectionDeletedAlertToastText: String by Configurable(
    "You do not have a bank account connected with RalvoRio. " +
        "Add a bank to transfer out your earnings.",
    "alert_toast_bank_connection_connection_deleted",
    ConfigurationSourceType.DynamicContent
  )

  val bankConnectionConnectionDeletedEarlyPayAlertToastText: String by Configurable(
    "You do not have a bank account connected with RalvoRio. " +
        "Add the bank where you want to receive your paycheck.",
    "alert_toast_bank_connection_connection_deleted_early_pay",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * Once its two parts are joined, the text matches the missing account and routing text word for
   * word; only the key differs.
   */
  val bankConnectionConnectionGenericError: String by Configurable(
    "We could not connect with your bank. " +
        "Resolve this issue to transfer out your earnings.",
    "alert_toast_bank_connection_generic_error",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * This joins to the same text as the EarlyPay missing account and routing property, even though
   * the split point differs; again only the key differs.
   */
  val bankConnectionConnectionEarlyPayGenericError: String by Configurable(
    "We could not connect with your bank. " +
        "Resolve this issue to receive your next paycheck.",
    "alert_toast_bank_connection_generic_error_early_pay",
    ConfigurationSourceType.DynamicContent
  )
}
