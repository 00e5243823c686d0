/*
 * Declares an empty singleton object with no members in this package.
 */
package com.ralvorio.balanceshieldv4

object BalanceShieldSettingTestTags
