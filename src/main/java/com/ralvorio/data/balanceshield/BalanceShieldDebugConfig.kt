/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.ralvorio.data.balanceshield

object BalanceShieldDebugConfig
