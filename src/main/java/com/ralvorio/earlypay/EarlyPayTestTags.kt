/*
 * Holds the test tag for the early pay success screen's got-it button.
 */
package com.ralvorio.earlypay

internal object EarlyPayTestTags {
    internal const val gotItButtonTag = "EARLY_PAY_SUCCESS_GOT_IT_BTN"
}
