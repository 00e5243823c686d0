package com.ralvorio.balanceshieldv4

/**
 * Test tags for the Balance Shield V4 UI.
 */
object BalanceShieldV4TestTags
