/*
 * Holds a fixed list of four integer tip options, the first being zero.
 */
package com.ralvorio.cashout.notipdefaults.compose

internal object TipSelectorPreviewValues {
    val values = listOf(0, 200, 400, 600)
}
