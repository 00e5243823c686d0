package com.ralvorio.savingsv2.enterjaramount.config

/**
 * Config variables for Enter Jar Amount feature
 */
interface EnterJarAmountConfigVars {
    // Dynamic text content (source)
    val disclaimerText: String
    /**
     * Every value, even the savings limit, is a String, so numeric parsing is left to the reader.
     */
    val termsText: String

    // Dynamic limits (source)
    val maxTotalSavings: String

    // Dynamic templates (source)
    val balanceTextTemplate: String
    val withdrawBalanceTextTemplate: String
}
