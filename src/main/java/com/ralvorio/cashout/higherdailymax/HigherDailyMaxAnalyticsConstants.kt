/*
 * Declares a singleton object that has no members.
 */
package com.ralvorio.cashout.higherdailymax

object HigherDailyMaxAnalyticsConstants
