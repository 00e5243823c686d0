/*
 * Declares the CashOutAnalyticsConstants singleton object, which has no members.
 */
package com.ralvorio.cashout.analytics

object CashOutAnalyticsConstants
