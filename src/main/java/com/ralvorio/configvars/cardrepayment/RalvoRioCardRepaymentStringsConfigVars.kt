package com.ralvorio.configvars.cardrepayment

/**
 * The config values that features read, as RalvoRioCardRepaymentStringsConfigVarsImpl serves them.
 */
interface RalvoRioCardRepaymentStringsConfigVars {
    val repaymentAutoPayReminderTitle: String
    val repaymentAutoPayReminderDescription: String
    val repaymentDueInConfiguredDaysReservedTitle: String
    val repaymentDueInConfiguredDaysReservedDescription: String
    val repaymentDueInConfiguredDaysNotReservedTitle: String
    val repaymentDueInConfiguredDaysNotReservedDescription: String
    val repaymentDueInDaysReservedTitle: String
    val repaymentDueInDaysReservedDescription: String
    val repaymentDueInDaysNotReservedTitle: String
    val repaymentDueInDaysNotReservedDescription: String
    val repaymentDueTomorrowReservedTitle: String
    val repaymentDueTomorrowReservedDescription: String
    val repaymentDueTomorrowNotReservedTitle: String
    val repaymentDueTomorrowNotReservedDescription: String
    val repaymentDueTodayReservedTitle: String
    val repaymentDueTodayReservedDescription: String
    val repaymentDueTodayNotReservedTitle: String
    val repaymentDueTodayNotReservedDescription: String
    val repaymentPastDueReservedTitle: String
    val repaymentPastDueReservedDescription: String
    val repaymentPastDueNotReservedTitle: String
    val repaymentPastDueNotReservedDescription: String
    val repaymentPreviouslyPastDueTitle: String
    val repaymentPreviouslyPastDueDescription: String
    val repaymentDelinquentReservedTitle: String
    val repaymentDelinquentReservedDescription: String
    val repaymentDelinquentNotReservedTitle: String
    val repaymentDelinquentNotReservedDescription: String
    val repaymentCloseToChargedOffReservedTitle: String
    val repaymentCloseToChargedOffReservedDescription: String
    val repaymentCloseToChargedOffNotReservedTitle: String
    val repaymentCloseToChargedOffNotReservedDescription: String
}
