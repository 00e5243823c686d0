/*
 * Lists the situations a repayment alert can show. The two autopay reminders are singletons with
 * no data. Every other case is a data class carrying isOneTapPayment, so two instances of one case
 * with equal flags compare equal.
 */
package com.ralvorio.home.data.levelup.repayment

sealed interface RepaymentCardAlertScenario {
  object AutoPayReminder : RepaymentCardAlertScenario
  object PaidPastDueAutoPayReminder : RepaymentCardAlertScenario

  data class UpperIntervalDaysBefore(val isOneTapPayment: Boolean) : RepaymentCardAlertScenario
  data class LowerIntervalDaysBefore(val isOneTapPayment: Boolean) : RepaymentCardAlertScenario
  data class DueOneDayBefore(val isOneTapPayment: Boolean) : RepaymentCardAlertScenario
  data class DueToday(val isOneTapPayment: Boolean) : RepaymentCardAlertScenario
  data class PastDue(val isOneTapPayment: Boolean) : RepaymentCardAlertScenario
  data class Delinquent(val isOneTapPayment: Boolean) : RepaymentCardAlertScenario
  data class CloseToChargedOff(val isOneTapPayment: Boolean) : RepaymentCardAlertScenario
}
