/*
 * Lists the fixed cases of a progressive max description as singleton data objects under one
 * sealed interface.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

/**
 * Because the interface is sealed, a when over it can be exhaustive without an else, and a new
 * case breaks each such when until it is handled.
 */
sealed interface ProgressiveMaxDescriptionScenario {
    data object PaychecksOneThroughFour : ProgressiveMaxDescriptionScenario
    data object FifthPaycheckFullStreak : ProgressiveMaxDescriptionScenario
    data object SixPlusPaycheckFullStreak : ProgressiveMaxDescriptionScenario
    data object BelowThresholdPaychecksOneThroughFour : ProgressiveMaxDescriptionScenario
    data object BelowThresholdFifthPaycheck : ProgressiveMaxDescriptionScenario
    data object DirectDepositNotReceived : ProgressiveMaxDescriptionScenario
    data object StoppedReceivingDepositsAfterFullStreak : ProgressiveMaxDescriptionScenario
    data object BrokenStreak : ProgressiveMaxDescriptionScenario
    data object PpmLimit : ProgressiveMaxDescriptionScenario
}
