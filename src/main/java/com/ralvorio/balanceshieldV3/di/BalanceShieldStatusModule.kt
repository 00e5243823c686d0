package com.ralvorio.balanceshieldV3.di

/**
 * An empty object with no providers or members.
 */
object BalanceShieldStatusModule
