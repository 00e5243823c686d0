/*
 * Read-only contract for account reminder and alert settings: a repayment day limit, alert and
 * reminder switches, and start and end day pairs for autopay and delinquent reminders.
 */
package com.ralvorio.configvars.earninaccount

 interface RalvorioAccountConfigVars {

    val maxRepaymentDays: Int
    val securityInterestAlertEnabled: Boolean
    val isCardStatementRemindersEnabled: Boolean
    val isDelinquentRemindersEnabled: Boolean
    val autoPayReminderStartDay: Int
    val autoPayReminderEndDay: Int
    val delinquentReminderStartDay: Int
    val delinquentReminderEndDay: Int
}
