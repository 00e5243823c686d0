/*
 * Declares the bank selector settings: an experiment flag, a bank list, and screen thresholds.
 */
package com.ralvorio.configvars.bank

interface BankSelectorConfigVars {
    val experimentEnabled: Boolean

    val bankList: String

    val smallScreenHeightInDp: Int

    val smallScreenHeight2InDp: Int

    val smallScreenFontScale: Int
}
