/*
 * Gives each of the two entries a private icon name string.
 */
package com.ralvorio.cashout.lsfee.data

enum class LsFeeImages(private val iconName: String) {
    INSTANT("ls_fee_lightning"),
    STANDARD("ls_fee_bank"),
    ;

    companion object
}
