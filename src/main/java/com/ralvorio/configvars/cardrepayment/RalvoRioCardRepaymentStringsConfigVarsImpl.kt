/*
 * Supplies the default wording and lookup keys for card repayment notices, giving one title and
 * one description per repayment state. Every property is delegated with `by` to a Configurable
 * built from three arguments in the same order: the default text, a key string, and
 * ConfigurationSourceType.DynamicContent. Most states come in a Reserved and a NotReserved
 * variant. Each variant has its own key even where the default text is identical, so the two can
 * be worded apart without touching code. The object holds no other state and, as a Kotlin object,
 * is created on first access.
 */
package com.ralvorio.configvars.cardrepayment

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/** Card repayment notification strings; each default can be overridden through dynamic content. */
object RalvoRioCardRepaymentStringsConfigVarsImpl : RalvoRioCardRepaymentStringsConfigVars {

  /**
   * The key is a separate literal from the property name, so renaming a property leaves its key
   * unchanged. The reverse also holds: editing a key string does not rename the property.
   */
  override val repaymentAutoPayReminderTitle by
      Configurable(
          "Stay on track with less effort.",
          "ecd_repayment_autopayReminderTitle",
          ConfigurationSourceType.DynamicContent)

  override val repaymentAutoPayReminderDescription by
      Configurable(
          "Autopay makes managing your Paydeck Card payments simple \u2014 set it up today.",
          "ecd_repayment_autopayReminderDescription",
          ConfigurationSourceType.DynamicContent)

  /**
   * {NUMBER_OF_DAYS} is kept as literal text in the default, and nothing in this object fills it
   * in. The same brace token appears in every due-in and due-tomorrow title.
   */
  override val repaymentDueInConfiguredDaysReservedTitle by
      Configurable(
          "Your card payment is due in {NUMBER_OF_DAYS} days.",
          "ecd_repayment_dueInConfiguredDaysReservedTitle",
          ConfigurationSourceType.DynamicContent)

  /**
   * The Reserved description points to reserved funds in the account. Its NotReserved counterpart,
   * repaymentDueInConfiguredDaysNotReservedDescription, only asks for a payment.
   * {PAYMENT_AMOUNT_DUE} is likewise left unfilled here.
   */
  override val repaymentDueInConfiguredDaysReservedDescription by
      Configurable(
          "Clear your {PAYMENT_AMOUNT_DUE} balance with the reserved funds in your Paydeck account to stay on time and build your credit history.",
          "ecd_repayment_dueInConfiguredDaysReservedDescription",
          ConfigurationSourceType.DynamicContent)

  override val repaymentDueInConfiguredDaysNotReservedTitle by
      Configurable(
          "Your card payment is due in {NUMBER_OF_DAYS} days.",
          "ecd_repayment_dueInConfiguredDaysNotReservedTitle",
          ConfigurationSourceType.DynamicContent)

  override val repaymentDueInConfiguredDaysNotReservedDescription by
      Configurable(
          "Complete a payment of {PAYMENT_AMOUNT_DUE} by your due date to stay on time and build your credit history.",
          "ecd_repayment_dueInConfiguredDaysNotReservedDescription",
          ConfigurationSourceType.DynamicContent)

  /**
   * The DueInDays pair repeats the DueInConfiguredDays defaults word for word but reads separate
   * keys, so the two can diverge through overrides alone.
   */
  override val repaymentDueInDaysReservedTitle by
      Configurable(
          "Your card payment is due in {NUMBER_OF_DAYS} days.",
          "ecd_repayment_dueInDaysReservedTitle",
          ConfigurationSourceType.DynamicContent)

  override val repaymentDueInDaysReservedDescription by
      Configurable(
          "Clear your {PAYMENT_AMOUNT_DUE} balance with the reserved funds in your Paydeck account to stay on time and build your credit history.",
          "ecd_repayment_dueInDaysReservedDescription",
          ConfigurationSourceType.DynamicContent)

  override val repaymentDueInDaysNotReservedTitle by
      Configurable(
          "Your card payment is due in {NUMBER_OF_DAYS} days.",
          "ecd_repayment_dueInDaysNotReservedTitle",
          ConfigurationSourceType.DynamicContent)

  override val repaymentDueInDaysNotReservedDescription by
      Configurable(
          "Complete a payment of {PAYMENT_AMOUNT_DUE} by your due date to stay on time and build your credit history.",
          "ecd_repayment_dueInDaysNotReservedDescription",
          ConfigurationSourceType.DynamicContent)

  /**
   * Unlike the due-in titles, this one says "day" in the singular. With the token read as 1, it
   * gives "Your card payment is due in 1 day." rather than "1 days".
   */
  override val repaymentDueTomorrowReservedTitle by
      Configurable(
          "Your card payment is due in {NUMBER_OF_DAYS} day.",
          "ecd_repayment_dueTomorrowReservedTitle",
          ConfigurationSourceType.DynamicContent)

  override val repaymentDueTomorrowReservedDescription by
      Configurable(
          "Clear your {PAYMENT_AMOUNT_DUE} balance with the reserved funds in your Paydeck account to stay on time and build your credit history.",
          "ecd_repayment_dueTomorrowReservedDescription",
          ConfigurationSourceType.DynamicContent)

  override val repaymentDueTomorrowNotReservedTitle by
      Configurable(
          "Your card payment is due in {NUMBER_OF_DAYS} day.",
          "ecd_repayment_dueTomorrowNotReservedTitle",
          ConfigurationSourceType.DynamicContent)

  override val repaymentDueTomorrowNotReservedDescription by
      Configurable(
          "Complete a payment of {PAYMENT_AMOUNT_DUE} by your due date to stay on time and build your credit history.",
          "ecd_repayment_dueTomorrowNotReservedDescription",
          ConfigurationSourceType.DynamicContent)

  /**
   * Due-today titles contain no brace token, unlike the due-in and due-tomorrow titles.
   */
  override val repaymentDueTodayReservedTitle by
      Configurable(
          "Card payment due today.",
          "ecd_repayment_dueTodayReservedTitle",
          ConfigurationSourceType.DynamicContent)

  /**
   * From due today onward, each Reserved description says "one-tap payment" where its NotReserved
   * partner says only "payment". Both variants still carry {PAYMENT_AMOUNT_DUE}.
   */
  override val repaymentDueTodayReservedDescription by
      Configurable(
          "Make a one-tap payment of {PAYMENT_AMOUNT_DUE} to avoid impacting your credit history and to maintain access to your earnings.",
          "ecd_repayment_dueTodayReservedDescription",
          ConfigurationSourceType.DynamicContent)

  override val repaymentDueTodayNotReservedTitle by
      Configurable(
          "Card payment due today.",
          "ecd_repayment_dueTodayNotReservedTitle",
          ConfigurationSourceType.DynamicContent)

  override val repaymentDueTodayNotReservedDescription by
      Configurable(
          "Make a payment of {PAYMENT_AMOUNT_DUE} to avoid impacting your credit history and to maintain access to your earnings.",
          "ecd_repayment_dueTodayNotReservedDescription",
          ConfigurationSourceType.DynamicContent)

  /**
   * Keys follow the prefix ecd_repayment_ plus the rest of the property name with its first letter
   * lowercased. For example, repaymentPastDueReservedTitle reads
   * ecd_repayment_pastDueReservedTitle.
   */
  override val repaymentPastDueReservedTitle by
      Configurable(
          "Your card payment is past due.",
          "ecd_repayment_pastDueReservedTitle",
          ConfigurationSourceType.DynamicContent)

  override val repaymentPastDueReservedDescription by
      Configurable(
          "Make a one-tap payment of {PAYMENT_AMOUNT_DUE} to avoid impacting your credit history and restore your access to earnings.",
          "ecd_repayment_pastDueReservedDescription",
          ConfigurationSourceType.DynamicContent)

  override val repaymentPastDueNotReservedTitle by
      Configurable(
          "Your card payment is past due.",
          "ecd_repayment_pastDueNotReservedTitle",
          ConfigurationSourceType.DynamicContent)

  override val repaymentPastDueNotReservedDescription by
      Configurable(
          "Make a payment of {PAYMENT_AMOUNT_DUE} to avoid impacting your credit history and restore your access to earnings.",
          "ecd_repayment_pastDueNotReservedDescription",
          ConfigurationSourceType.DynamicContent)

  /**
   * The previously-past-due state has a single title and description with no Reserved or
   * NotReserved split, and neither default contains a brace token.
   */
  override val repaymentPreviouslyPastDueTitle by
      Configurable(
          "Your last card payment was past due.",
          "ecd_repayment_previouslyPastDueTitle",
          ConfigurationSourceType.DynamicContent)

  /**
   * The two literals are joined with +. The leading space in " credit score!" is what separates
   * "your" from "credit"; without it the text would read "yourcredit".
   */
  override val repaymentPreviouslyPastDueDescription by
      Configurable(
          "Turn on autopay to avoid missing future payments and negative impacts to your" +
                  " credit score!",
          "ecd_repayment_previouslyPastDueDescription",
          ConfigurationSourceType.DynamicContent)

  /**
   * Delinquent titles write PAST DUE in capitals, which is the only difference from the default of
   * repaymentPastDueReservedTitle.
   */
  override val repaymentDelinquentReservedTitle by
      Configurable(
          "Your card payment is PAST DUE.",
          "ecd_repayment_delinquentReservedTitle",
          ConfigurationSourceType.DynamicContent)

  /**
   * The trailing space after "your" in the first literal keeps "your credit" apart once the two
   * pieces are joined.
   */
  override val repaymentDelinquentReservedDescription by
      Configurable(
          "Make a one-tap payment of {PAYMENT_AMOUNT_DUE} to minimize further impact to your " +
                  "credit history and restore your access to earnings.",
          "ecd_repayment_delinquentReservedDescription",
          ConfigurationSourceType.DynamicContent)

  /**
   * This has the same default as repaymentDelinquentReservedTitle but is read through its own key.
   */
  override val repaymentDelinquentNotReservedTitle by
  Configurable(
      "Your card payment is PAST DUE.",
      "ecd_repayment_delinquentNotReservedTitle",
      ConfigurationSourceType.DynamicContent)

  /**
   * The trailing space after "credit" is needed for the joined text to read "credit history"
   * rather than "credithistory".
   */
  override val repaymentDelinquentNotReservedDescription by
  Configurable(
      "Pay {PAYMENT_AMOUNT_DUE} now to minimize further impact to your credit " +
          "history and restore your access to earnings.",
      "ecd_repayment_delinquentNotReservedDescription",
      ConfigurationSourceType.DynamicContent)

  /**
   * Close-to-charged-off titles have no placeholder and share one default text across both
   * variants.
   */
  override val repaymentCloseToChargedOffReservedTitle by
      Configurable(
          "Your card is scheduled to be closed due to extended non-payment.",
          "ecd_repayment_closeToChargedOffReservedTitle",
          ConfigurationSourceType.DynamicContent)

  /**
   * The trailing space after "and" keeps "and restore" apart when the two literals are
   * concatenated.
   */
  override val repaymentCloseToChargedOffReservedDescription by
      Configurable(
          "Make a one-tap payment of {PAYMENT_AMOUNT_DUE} to keep your account open and " +
                  "restore your access to earnings.",
          "ecd_repayment_closeToChargedOffReservedDescription",
          ConfigurationSourceType.DynamicContent)

  override val repaymentCloseToChargedOffNotReservedTitle by
  Configurable(
      "Your card is scheduled to be closed due to extended non-payment.",
      "ecd_repayment_closeToChargedOffNotReservedTitle",
      ConfigurationSourceType.DynamicContent)

  /**
   * This description is a single literal, so unlike the Reserved version it has no joining spaces
   * to keep in step when edited.
   */
  override val repaymentCloseToChargedOffNotReservedDescription by
  Configurable(
      "Make a payment of {PAYMENT_AMOUNT_DUE} to keep your account open and restore your access to earnings.",
      "ecd_repayment_closeToChargedOffNotReservedDescription",
      ConfigurationSourceType.DynamicContent)
}
