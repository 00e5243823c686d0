/*
 * Holds a mutable top-level integer that Java sees as a static field.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard.compose

@JvmField
var cash_register = 2131820548
