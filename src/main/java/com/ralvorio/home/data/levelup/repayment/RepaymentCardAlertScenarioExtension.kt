/*
 * Helpers for scenario-dependent choices. The isOneTapPayment extension reads the flag from
 * whichever scenario carries one, and choosePair picks between a one-tap and a normal key/value
 * pair. The extension's result can be passed as choosePair's flag.
 */
package com.ralvorio.home.data.levelup.repayment

/**
 * AutoPayReminder and PaidPastDueAutoPayReminder carry no flag, so they fall to else and yield
 * false.
 */
val RepaymentCardAlertScenario.isOneTapPayment: Boolean
  get() = when (this) {
      is RepaymentCardAlertScenario.UpperIntervalDaysBefore -> isOneTapPayment
      is RepaymentCardAlertScenario.LowerIntervalDaysBefore -> isOneTapPayment
      is RepaymentCardAlertScenario.DueOneDayBefore -> isOneTapPayment
      is RepaymentCardAlertScenario.DueToday -> isOneTapPayment
      is RepaymentCardAlertScenario.PastDue -> isOneTapPayment
      is RepaymentCardAlertScenario.Delinquent -> isOneTapPayment
      is RepaymentCardAlertScenario.CloseToChargedOff -> isOneTapPayment
      else -> false
    }

// Returns the one-tap key/value pair when isOneTapPayment is set, otherwise the regular one.
fun choosePair(
  oneTapPayment: String,
  oneTapPaymentValue: String,
  normalPayment: String,
  normalPaymentValue: String,
  isOneTapPayment: Boolean,
): Pair<String, String> {
  return if (isOneTapPayment) {
    Pair(oneTapPayment, oneTapPaymentValue)
  } else {
    Pair(normalPayment, normalPaymentValue)
  }
}
