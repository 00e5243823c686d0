/*
 * Holds no members; separate factory classes build each binding.
 */
package com.ralvorio.balanceshield.di

object BalanceShieldModule {

}
