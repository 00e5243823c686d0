package com.ralvorio.savingsv2.enterjaramount

/**
 * Typed navigation listener for EnterJarAmount page.
 */
interface EnterJarAmountNavigationListener
