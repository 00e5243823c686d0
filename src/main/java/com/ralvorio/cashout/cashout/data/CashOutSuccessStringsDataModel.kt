/*
 * Supplies the headlines, subheads and transfer agreement text shown after a cash-out, each as a
 * Configurable string with a built-in fallback. Most templates carry an {activationAmount}
 * placeholder, and one also carries {activationDate}. getFormattedSuccessSubhead fills these for
 * the two general subheads and picks the template by whether a date is present. Every other string
 * is returned with its placeholders intact for callers to fill.
 */
package com.ralvorio.cashout.cashout.data

import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.AHDateISO8601
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import java.util.Date

object CashOutSuccessStringsDataModel {

  /**
   * The _ACH and Ls pairs share the same default headline but differ in the timing given in their
   * subheads, and each keeps {activationAmount} unreplaced.
   */
  val payrollInactiveActivationHeadline_ACH: String by Configurable(
    "Your {activationAmount} Transfer is pending until we see your paycheck.",
    "core_cashout_payrollInactiveAchHeadline",
    ConfigurationSourceType.DynamicContent
  )

  val payrollInactiveActivationSubhead_ACH: String by Configurable(
    "Your bank should send us updated transactions by 8pm EST. We\'ll let you know when we can send your money.",
    "core_cashout_payrollInactiveAchSubhead",
    ConfigurationSourceType.DynamicContent
  )

  val payrollInactiveActivationHeadlineLs: String by Configurable(
    "Your {activationAmount} Transfer is pending until we see your paycheck.",
    "core_cashout_payrollInactiveLightningSpeedHeadline",
    ConfigurationSourceType.DynamicContent
  )

  val payrollInactiveActivationSubheadLs: String by Configurable(
    "Your bank should send us updated transactions by tomorrow morning. We\'ll let you know when we can send your money.",
    "core_cashout_payrollInactiveLightningSpeedSubhead",
    ConfigurationSourceType.DynamicContent
  )

  val withTipHeadline: String by Configurable(
    "You\'re rad!",
    "core_cashout_successHasTipText",
    ConfigurationSourceType.DynamicContent
  )

  val noTipHeadline: String by Configurable(
    "Alright.",
    "core_cashout_successNoTipText",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * getFormattedSuccessSubhead uses this template when activationDate is null, and replaces only
   * {activationAmount}.
   */
  val subheadWithoutActivationDate: String by Configurable(
    "{activationAmount} coming at you.",
    "imp_cashout_successLightningNoRewardText",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * getFormattedSuccessSubhead uses this template when activationDate is non-null, and replaces
   * both {activationAmount} and {activationDate}.
   */
  val subheadWithActivationDate: String by Configurable(
    "{activationAmount} coming at you on {activationDate}.",
    "core_cashout_successNoRewardText",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The three ACH timing subheads keep {activationAmount} as is, since no function in this object
   * fills them.
   */
  val achSameEveningSubhead: String by Configurable(
    "{activationAmount} coming at you tonight.",
    "core_cashout_successSameDayEveningText",
    ConfigurationSourceType.DynamicContent
  )

  val achNextMorningSubhead: String by Configurable(
    "{activationAmount} coming at you tomorrow morning.",
    "imp_cashout_successNextDayMorningText",
    ConfigurationSourceType.DynamicContent
  )

  val achNextEveningSubhead: String by Configurable(
    "{activationAmount} coming at you tomorrow evening.",
    "imp_cashout_successNextDayEveningText",
    ConfigurationSourceType.DynamicContent
  )

  /**
   * The fallback is the full agreement text, with paragraphs separated by \n\n and no placeholders
   * to replace.
   */
  val achAgreementText: String by Configurable(
    "This Transfer Out Authorization Agreement is between you and Sample Holdings, Inc. (d/b/a " +
        "\"Paywise\"). By utilizing Paywise\'s Transfer Out services, you authorize Paywise, " +
        "or its third-party processor, to (1) initiate a one-time electronic " +
        "debit from the bank account you designated in your Paywise profile " +
        "(the \"Bank Account\"), in the amount of the Transfer Out you requested, plus any " +
        "voluntary tip you chose, plus the Lightning Speed fee if applicable (the " +
        "\"Total Debit Amount\"), and (2) if necessary, correct erroneous debits from, " +
        "and credits to, the Bank Account. In addition, if Paywise is unable " +
        "to debit your Bank Account for any reason, you authorize Paywise to " +
        "charge the debit card you linked in your Paywise profile " +
        "(the \"Debit Card\") to complete the debit.\n\nYou agree that each time you click " +
        " \"Transfer Out\" or \"Transfer Out + Tip\" on Paywise\'s Transfer Out page," +
        " or you click \"Yes, repeat Transfer Out\" as part of Paywise\'s Quick Transfer" +
        " Out offering, you are authorizing Paywise to (1) debit the Total Debit Amount" +
        " from your Bank Account or charge your Debit Card for the Total Debit" +
        " Amount, as applicable, on or around the date of your next paycheck, " +
        "and (2) apply such debited or charged amount to any outstanding balances " +
        "with Paywise. \n\nYou agree that the authorizations you provide in this " +
        "Transfer Out Authorization Agreement will remain in effect until you notify" +
        " Paywise that you wish to revoke these authorizations. You may revoke your " +
        "authorizations by emailing help@paywise.example. You must notify Paywise at least " +
        "three business days before the scheduled debit date in order to cancel " +
        "the authorizations for that debit. If Paywise receives your notice revoking " +
        "your authorizations less than three business days before the scheduled " +
        "debit date, Paywise may attempt to cancel the debit transaction, but Paywise " +
        "will not be responsible if the debit is completed as scheduled.",
    "core_cashout_achAgreementText",
    ConfigurationSourceType.DynamicContent
  )

  // Uses the dated subhead when an activation date is given, otherwise the plain one.
  fun getFormattedSuccessSubhead(
    activationDate: String?,
    cashoutAmount: Cents,
    addPlus: Boolean
  ) =
    activationDate?.let {
      // Both branches build the amount the same way: the formatMoney output, with a leading + when
      // addPlus is true. The date is parsed to epoch millis by AHDateISO8601 and printed with the
      // "MMM d" pattern, so an ISO date on March 5 renders as "Mar 5" in the formatter's month
      // naming. The result then reads "+<amount> coming at you on Mar 5." A template that lacks a
      // placeholder passes through unchanged, because String.replace only substitutes matches it
      // finds.
      subheadWithActivationDate.replace(
        "{activationAmount}",
        (if (addPlus) "+" else "") + cashoutAmount.formatMoney()
      )
        .replace("{activationDate}",
          DateUtils.getDateFormat("MMM d").format(Date(AHDateISO8601.toEpochMilli(activationDate))))
    } ?: subheadWithoutActivationDate.replace("{activationAmount}",
      (if (addPlus) "+" else "") + cashoutAmount.formatMoney()
    )
}
