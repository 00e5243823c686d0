/*
 * Holds the Balance Shield screen texts, legal agreements and alert amount settings as read-only
 * properties of one object, each delegated to Configurable with a literal value, a key string and
 * the same dynamic-content source type. Callers read a property by name and get whatever the
 * delegate returns. The object has no other logic. Properties are initialized in declaration order
 * when the object is first accessed, and that order matters for the one private value derived from
 * another property.
 */
package com.ralvorio.configvars.bash

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object BalanceShieldStringsDataModel {

  /**
   * Every property passes this single value as its source type, so changing where the whole
   * object's entries come from only needs this line changed.
   */
  private val dynamicContent = ConfigurationSourceType.DynamicContent

  // Settings Off Prompt
  val shieldSettingsOffPromptTitle by Configurable(
      "Are you sure?",
      "imp_balanceShield_settingsOffPromptTitle",
      dynamicContent
  )

  val shieldSettingsOffPromptMessage by Configurable(
      "Turning Balance Shield OFF means we can't automatically protect you from overdraft fees on small purchases.",
      "imp_balanceShield_settingsOffPromptMessage",
      dynamicContent
  )

  /**
   * The accept and reject labels go with the title and message above. Their property names leave
   * out "OffPrompt" but their keys keep it, so trace them by key rather than by name.
   */
  val shieldSettingsAcceptButtonText by Configurable(
      "I'm Sure",
      "imp_balanceShield_settingsOffPromptAcceptButton",
      dynamicContent
  )

  val shieldSettingsRejectButtonText by Configurable(
      "Go Back",
      "imp_balanceShield_settingsOffPromptRejectButton",
      dynamicContent
  )

  // Alerts Set Up
  val alertsFaqUrl by Configurable(
      "https://help.paybridge.example/hc/en-us/articles/218516438-What-is-Balance-Shield-",
      "imp_bash_alertsFaqUrl",
      dynamicContent
  )

  val balanceShieldAlertsRegistrationTitle by Configurable(
      "We're Over Overdrafts",
      "imp_balanceShield_alertsRegistrationTitle",
      dynamicContent
  )

  // Tip Settings Edit
  val shieldTipSettingsHeadlineText by Configurable(
      "Let's make your money work smarter",
      "imp_balanceShield_tipSettingsHeadline",
      dynamicContent
  )

  val shieldTipSettingsSubheadText by Configurable(
      "PayBridge is supported by your generosity. Set your tip for Balance Shield Cash Out.",
      "imp_balanceShield_tipSettingsSubhead",
      dynamicContent
  )

  /**
   * These four entries form the low-tip dialog: a title, a message and two button labels. Each has
   * its own key, so the wording of each can change on its own.
   */
  val shieldLowTipDialogTitle by Configurable(
      "Your Support Matters",
      "imp_balanceShield_lowTipDialogTitle",
      dynamicContent
  )

  val shieldLowTipDialogMessage by Configurable(
      "Balance Shield is powered by your support. Without a tip, it can only shield you once. Want to edit your tip to activate recurring Balance Shield?",
      "imp_balanceShield_lowTipDialogMessage",
      dynamicContent
  )

  val shieldLowTipDialogRejectButtonText by Configurable(
      "Not now",
      "imp_balanceShield_lowTipDialogRejectButtonText",
      dynamicContent
  )

  val shieldLowTipDialogAcceptButtonText by Configurable(
      "Yes, edit tip",
      "imp_balanceShield_lowTipDialogAcceptButtonText",
      dynamicContent
  )

  /**
   * This holds the same literal text as confirmTipButton further down, but under a different key.
   * The two labels can therefore differ once either key yields another value.
   */
  val shieldTipSettingsMainButtonText by Configurable(
      "SET TIP",
      "imp_balanceShield_tipSettingsMainButton",
      dynamicContent
  )

  /**
   * The four alert amounts are consistent as literals. For example, 0 to 400 in steps of 25 gives
   * 16 steps and 17 values, and the default of 200 falls exactly on the eighth step. Changing one
   * of them without the others can put the default off the step grid or outside the range.
   */
  val alertsMinimumAmount by Configurable(
    0,
    "imp_balanceShield_alertsMinimumAmount",
    dynamicContent
  )

  val alertsMaximumAmount by Configurable(
    400,
    "imp_balanceShield_alertsMaximumAmount",
    dynamicContent
  )

  val alertsIncrementAmount by Configurable(
    25,
    "imp_balanceShield_alertsIncrementAmount",
    dynamicContent
  )

  val alertsDefaultAmount by Configurable(
    200,
    "imp_balanceShield_alertsDefaultAmount",
    dynamicContent
  )

  /**
   * This is evaluated once, when the object initializes, from whatever alertsDefaultAmount returns
   * at that moment, so later values from the delegate are not reflected here. It must stay below
   * alertsDefaultAmount, because a property declared further down is not yet initialized when this
   * line runs.
   */
  private val defaultAlertsDefaultAmount = alertsDefaultAmount.toFloat()

  /**
   * The names in braces are plain characters in a Kotlin string, not templates, so they reach the
   * caller unchanged and must be filled in by whatever displays the text.
   */
  val shieldSettingsDisabledSubheadText by Configurable(
    "If your bank balance falls below {balanceShieldThreshold}, balance shield will no longer automatically send {maxCashout} to your bank. Keep Balance Shield on to stay protected.",
    "imp_balanceShield_settingsDisabledSubhead",
    dynamicContent
  )


  // CONFIRM TIP

  val confirmTipTitle by Configurable(
    "Confirm Setup",
    "core_balanceShield_confirmTipTitle",
    dynamicContent
  )

  /**
   * The escapes here are real line breaks, so "\n" + "\n" leaves one blank line between the two
   * sentences.
   */
  val confirmZeroTipMsg by Configurable(
    "Balance Shield is currently set up for one automatic Cash Out and then will turn off.\n" +
        "\n" +
        "You can revisit the Balance Shield home screen any time to turn it back on. There is no tip required to use the service.",
    "core_balanceShield_confirmZeroTipMsg",
    dynamicContent
  )

  /**
   * "$100" stays literal because a Kotlin template needs an identifier or a brace after the dollar
   * sign, and a digit is neither. The doubled backslashes put a backslash followed by n into the
   * text instead of a line break, unlike confirmZeroTipMsg above. {TipAmount} is another literal
   * placeholder.
   */
  val confirmTipMsg by Configurable(
    "Great! Balance Shield will attempt to Cash Out $100 automatically each time when your " +
        "bank balance falls below $100.\\n\\n" +
        "Each time there is a successful Balance Shield Cash Out, we'll apply your {TipAmount} " +
        "tip to help support the service.\\n\\n" +
        "Visit the Balance Shield home screen to edit your tip or to turn off Balance Shield.",
    "core_balanceShield_confirmTipMsg",
    dynamicContent
  )

  /**
   * The legal sentence is split into two entries, with the second holding only the agreement name,
   * so each half can be configured separately.
   */
  val confirmTipLegal1 by Configurable(
    "I have read and agree to the",
    "core_balanceShield_confirmTipLegal1",
    dynamicContent
  )

  val confirmTipLegal2  by Configurable(
    "Electronic Funds Transfer Authorization Agreement.",
    "core_balanceShield_confirmTipLegal2",
    dynamicContent
  )

  val confirmTipButton by Configurable(
    "SET TIP",
    "core_balanceShield_confirmTipButton",
    dynamicContent
  )

  val confirmEditTip by Configurable(
    "EDIT TIP",
    "core_balanceShield_confirmEditTip",
    dynamicContent
  )

  /**
   * Like confirmTipMsg, this uses doubled backslashes, so its paragraph separators are backslash-n
   * characters in the text rather than line breaks. The "$100" amounts stay literal for the same
   * template reason.
   */
  val bashAchAgreementText by Configurable(
    "You hereby authorize Northgate Labs, Inc. (“PayBridge”) or its third party processor, to initiate " +
        "electronic debit entries to your linked deposit account you designate in the PayBridge mobile " +
        "app (the “Bank Account”), for an amount of $100 + any voluntary tip (such amount to be subject " +
        "to the restrictions stated in the PayBridge Terms of Service) and, if necessary, to correct erroneous " +
        "debits and credits.\\n\\n" +
        "You authorize, understand and agree that every time you enable “Balance Shield Cash Outs” in the " +
        "PayBridge mobile app, that you are authorizing PayBridge to debit your Bank Account for repayment of " +
        "any amount credited to your Bank Account by PayBridge for $100 + any voluntary tip. You elect to only " +
        "receive notice of varying amounts of debits under this authorization if the debit amount deviates higher " +
        "than the amounts described above.\\n\\n" +
        "You may view the amounts to be debited from your Bank Account through the PayBridge mobile application." +
        "\\n\\n" +
        "You understand and agree that PayBridge’s authorization to initiate debit entries to your Bank Account " +
        "will remain in full force and effect until you notify PayBridge that you wish to revoke this authorization by " +
        "emailing support@paybridge.example and/or using the live chat in our mobile app. You acknowledge that " +
        "you must notify PayBridge at least three (3) business days before the scheduled debit date in order to " +
        "cancel this authorization. If PayBridge does not receive notice at least three (3) business days before the scheduled " +
        "debit date, PayBridge may attempt, in its sole discretion, to cancel the debit transaction. However, PayBridge assumes no " +
        "responsibility for its failure to do so.",
    "core_bash_achAgreementText",
    dynamicContent
  )

  /**
   * Unlike bashAchAgreementText, this agreement uses single-backslash escapes, so its paragraphs
   * are separated by real blank lines.
   */
  val achAgreementText by Configurable(
    "This Transfer Out Authorization Agreement is between you and Northgate Labs, Inc. " +
        "(d/b/a “PayBridge”). By utilizing PayBridge’s Transfer Out services, you authorize PayBridge, or its third-party processor, to (1) initiate a one-time electronic debit from the bank account you designated in your PayBridge profile (the “Bank Account”), in the amount of the Transfer Out you requested, plus any voluntary tip you chose, plus the Lightning Speed fee if applicable (the “Total Debit Amount”), and (2) if necessary, correct erroneous debits from, and credits to, the Bank Account. In addition, if PayBridge is unable to debit your Bank Account for any reason, you authorize PayBridge to charge the debit card you linked in your PayBridge profile (the “Debit Card”) to complete the debit.\n" +
        "\n" +
        "You agree that each time you click  “Transfer Out” or “Transfer Out + Tip” on PayBridge’s Transfer Out page, or you click “Yes, repeat Transfer Out” as part of PayBridge’s Quick Transfer Out offering, you are authorizing PayBridge to (1) debit the Total Debit Amount from your Bank Account or charge your Debit Card for the Total Debit Amount, as applicable, on or around the date of your next paycheck, and (2) apply such debited or charged amount to any outstanding balances with PayBridge. \n" +
        "\n" +
        "You agree that the authorizations you provide in this Transfer Out Authorization Agreement will remain in effect until you notify PayBridge that you wish to revoke these authorizations. You may revoke your authorizations by emailing care@paybridge.example. You must notify PayBridge at least three business days before the scheduled debit date in order to cancel the authorizations for that debit. If PayBridge receives your notice revoking your authorizations less than three business days before the scheduled debit date, PayBridge may attempt to cancel the debit transaction, but PayBridge will not be responsible if the debit is completed as scheduled.",
    "core_cashout_achAgreementText",
    dynamicContent
  )

  /**
   * The "$100" here is literal text as well. A dollar sign followed by a digit is not a template,
   * so no value is substituted.
   */
  val shieldLegalText by Configurable(
    "Balance Shield Cash Out will not occur if you have reached your Daily or Pay Period Max or if you do not have $100 in earnings. Please check the PayBridge app home screen for details on your available earnings. Other restrictions may apply. See Terms of Service.",
    "cpfl_balanceShield_disclaimer",
    dynamicContent
  )

}
