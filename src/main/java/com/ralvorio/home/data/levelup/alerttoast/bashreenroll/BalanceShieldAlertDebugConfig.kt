/*
 * Declares an empty singleton object with no members or state.
 */
package com.ralvorio.home.data.levelup.alerttoast.bashreenroll

object BalanceShieldAlertDebugConfig
