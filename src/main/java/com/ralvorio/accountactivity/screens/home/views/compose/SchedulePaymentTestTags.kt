/*
 * Holds the test tag that UI tests use to find the confirmation title.
 */
package com.ralvorio.accountactivity.screens.home.views.compose

object SchedulePaymentTestTags {
    const val restoreTitle = "restoreTitle"
}
