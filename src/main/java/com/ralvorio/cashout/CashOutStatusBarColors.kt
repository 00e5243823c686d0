/*
 * Holds the current status bar color and the range it is blended across.
 */
package com.ralvorio.cashout

data class CashOutStatusBarColors(val colorValue: Int, val minColor: Int, val maxColor: Int) {
    companion object
}
