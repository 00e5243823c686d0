package com.ralvorio.configvars.cardrepayment

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/** Card repayment notification strings; each default can be overridden through dynamic content. */
object RalvoRioCardRepaymentStringsConfigVarsImpl : RalvoRioCardRepaymentStringsConfigVars {

  /**
   * Every property follows one pattern: a literal default, a key made of "ecd_repayment_" plus the
   * property name without its "repayment" prefix, and the DynamicContent source. Keep new entries
   * on that pattern, and keep each key distinct from the others here. Braced tokens such as
   * {NUMBER_OF_DAYS} and {PAYMENT_AMOUNT_DUE} are literal text in these defaults; nothing in this
   * object fills them in.
   */
  override val repaymentAutoPayReminderTitle by
      Configurable(
          defaultValue = "Stay on track with less effort.",
          key = "ecd_repayment_autopayReminderTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentAutoPayReminderDescription by
      Configurable(
          defaultValue =
              "Autopay makes managing your Paydeck Card payments simple \u2014 set it up today.",
          key = "ecd_repayment_autopayReminderDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * The ConfiguredDays entries have the same defaults as the DueInDays entries below but read
   * separate keys, so each can be overridden without changing the other.
   */
  override val repaymentDueInConfiguredDaysReservedTitle by
      Configurable(
          defaultValue = "Your card payment is due in {NUMBER_OF_DAYS} days.",
          key = "ecd_repayment_dueInConfiguredDaysReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * Title defaults are the same for Reserved and NotReserved. Only the descriptions differ:
   * Reserved ones mention the reserved funds, and NotReserved ones ask for a plain payment.
   */
  override val repaymentDueInConfiguredDaysReservedDescription by
      Configurable(
          defaultValue =
              "Clear your {PAYMENT_AMOUNT_DUE} balance with the reserved funds in your Paydeck account to stay on time and build your credit history.",
          key = "ecd_repayment_dueInConfiguredDaysReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueInConfiguredDaysNotReservedTitle by
      Configurable(
          defaultValue = "Your card payment is due in {NUMBER_OF_DAYS} days.",
          key = "ecd_repayment_dueInConfiguredDaysNotReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueInConfiguredDaysNotReservedDescription by
      Configurable(
          defaultValue =
              "Complete a payment of {PAYMENT_AMOUNT_DUE} by your due date to stay on time and build your credit history.",
          key = "ecd_repayment_dueInConfiguredDaysNotReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueInDaysReservedTitle by
      Configurable(
          defaultValue = "Your card payment is due in {NUMBER_OF_DAYS} days.",
          key = "ecd_repayment_dueInDaysReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueInDaysReservedDescription by
      Configurable(
          defaultValue =
              "Clear your {PAYMENT_AMOUNT_DUE} balance with the reserved funds in your Paydeck account to stay on time and build your credit history.",
          key = "ecd_repayment_dueInDaysReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueInDaysNotReservedTitle by
      Configurable(
          defaultValue = "Your card payment is due in {NUMBER_OF_DAYS} days.",
          key = "ecd_repayment_dueInDaysNotReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueInDaysNotReservedDescription by
      Configurable(
          defaultValue =
              "Complete a payment of {PAYMENT_AMOUNT_DUE} by your due date to stay on time and build your credit history.",
          key = "ecd_repayment_dueInDaysNotReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * Unlike the DueInDays titles, this ends in the singular "day", which fits a due date one day
   * away.
   */
  override val repaymentDueTomorrowReservedTitle by
      Configurable(
          defaultValue = "Your card payment is due in {NUMBER_OF_DAYS} day.",
          key = "ecd_repayment_dueTomorrowReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueTomorrowReservedDescription by
      Configurable(
          defaultValue =
              "Clear your {PAYMENT_AMOUNT_DUE} balance with the reserved funds in your Paydeck account to stay on time and build your credit history.",
          key = "ecd_repayment_dueTomorrowReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueTomorrowNotReservedTitle by
      Configurable(
          defaultValue = "Your card payment is due in {NUMBER_OF_DAYS} day.",
          key = "ecd_repayment_dueTomorrowNotReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueTomorrowNotReservedDescription by
      Configurable(
          defaultValue =
              "Complete a payment of {PAYMENT_AMOUNT_DUE} by your due date to stay on time and build your credit history.",
          key = "ecd_repayment_dueTomorrowNotReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * From due-today onward, Reserved descriptions offer a "one-tap" payment and the NotReserved
   * counterparts leave that word out. The DueInDays and DueTomorrow descriptions never use it.
   */
  override val repaymentDueTodayReservedTitle by
      Configurable(
          defaultValue = "Card payment due today.",
          key = "ecd_repayment_dueTodayReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueTodayReservedDescription by
      Configurable(
          defaultValue =
              "Make a one-tap payment of {PAYMENT_AMOUNT_DUE} to avoid impacting your credit history and to maintain access to your earnings.",
          key = "ecd_repayment_dueTodayReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueTodayNotReservedTitle by
      Configurable(
          defaultValue = "Card payment due today.",
          key = "ecd_repayment_dueTodayNotReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDueTodayNotReservedDescription by
      Configurable(
          defaultValue =
              "Make a payment of {PAYMENT_AMOUNT_DUE} to avoid impacting your credit history and to maintain access to your earnings.",
          key = "ecd_repayment_dueTodayNotReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentPastDueReservedTitle by
      Configurable(
          defaultValue = "Your card payment is past due.",
          key = "ecd_repayment_pastDueReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentPastDueReservedDescription by
      Configurable(
          defaultValue =
              "Make a one-tap payment of {PAYMENT_AMOUNT_DUE} to avoid impacting your credit history and restore your access to earnings.",
          key = "ecd_repayment_pastDueReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentPastDueNotReservedTitle by
      Configurable(
          defaultValue = "Your card payment is past due.",
          key = "ecd_repayment_pastDueNotReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentPastDueNotReservedDescription by
      Configurable(
          defaultValue =
              "Make a payment of {PAYMENT_AMOUNT_DUE} to avoid impacting your credit history and restore your access to earnings.",
          key = "ecd_repayment_pastDueNotReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * This pair has no Reserved/NotReserved split. Its description carries no {PAYMENT_AMOUNT_DUE}
   * token.
   */
  override val repaymentPreviouslyPastDueTitle by
      Configurable(
          defaultValue = "Your last card payment was past due.",
          key = "ecd_repayment_previouslyPastDueTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * The second fragment begins with a space; without it the joined default would read "yourcredit
   * score!".
   */
  override val repaymentPreviouslyPastDueDescription by
      Configurable(
          defaultValue =
              "Turn on autopay to avoid missing future payments and negative impacts to your" +
                  " credit score!",
          key = "ecd_repayment_previouslyPastDueDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * The wording matches the past-due titles except for the capitalised "PAST DUE".
   */
  override val repaymentDelinquentReservedTitle by
      Configurable(
          defaultValue = "Your card payment is PAST DUE.",
          key = "ecd_repayment_delinquentReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * The trailing space in "to your " keeps it apart from "credit" once the two fragments are
   * joined.
   */
  override val repaymentDelinquentReservedDescription by
      Configurable(
          defaultValue =
              "Make a one-tap payment of {PAYMENT_AMOUNT_DUE} to minimize further impact to your " +
                  "credit history and restore your access to earnings.",
          key = "ecd_repayment_delinquentReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentDelinquentNotReservedTitle by
  Configurable(
      defaultValue = "Your card payment is PAST DUE.",
      key = "ecd_repayment_delinquentNotReservedTitle",
      sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * This default opens with "Pay ... now" rather than "Make a payment of". The trailing space
   * after "credit " is what keeps the joined words apart.
   */
  override val repaymentDelinquentNotReservedDescription by
  Configurable(
      defaultValue = "Pay {PAYMENT_AMOUNT_DUE} now to minimize further impact to your credit " +
          "history and restore your access to earnings.",
      key = "ecd_repayment_delinquentNotReservedDescription",
      sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * The descriptions in this group speak of keeping the account open rather than of credit
   * history.
   */
  override val repaymentCloseToChargedOffReservedTitle by
      Configurable(
          defaultValue = "Your card is scheduled to be closed due to extended non-payment.",
          key = "ecd_repayment_closeToChargedOffReservedTitle",
          sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * The trailing space after "open and " separates it from "restore" in the joined default.
   */
  override val repaymentCloseToChargedOffReservedDescription by
      Configurable(
          defaultValue =
              "Make a one-tap payment of {PAYMENT_AMOUNT_DUE} to keep your account open and " +
                  "restore your access to earnings.",
          key = "ecd_repayment_closeToChargedOffReservedDescription",
          sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentCloseToChargedOffNotReservedTitle by
  Configurable(
      defaultValue = "Your card is scheduled to be closed due to extended non-payment.",
      key = "ecd_repayment_closeToChargedOffNotReservedTitle",
      sourceType = ConfigurationSourceType.DynamicContent)

  override val repaymentCloseToChargedOffNotReservedDescription by
  Configurable(
      defaultValue = "Make a payment of {PAYMENT_AMOUNT_DUE} to keep your account open and restore your access to earnings.",
      key = "ecd_repayment_closeToChargedOffNotReservedDescription",
      sourceType = ConfigurationSourceType.DynamicContent)
}
