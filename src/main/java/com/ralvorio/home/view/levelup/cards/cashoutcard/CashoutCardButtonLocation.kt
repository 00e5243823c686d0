/*
 * Holds a cash-out button's size together with an IntArray location.
 */
package com.ralvorio.home.view.levelup.cards.cashoutcard

data class CashoutCardButtonLocation(val buttonWidth: Int, val buttonHeight: Int, val cashoutButtonLocation: IntArray)
