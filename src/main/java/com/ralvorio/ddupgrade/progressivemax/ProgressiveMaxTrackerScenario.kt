/*
 * A closed set of nine singleton cases naming which Progressive Max tracker banner state applies.
 * The interface is sealed and each case is a data object, so a when over it can be exhaustive and
 * cases compare by identity.
 */
package com.ralvorio.ddupgrade.progressivemax

/**
 * Defines the scenarios for the Progressive Max [tracker][ProgressiveMaxTrackerPresentation] banner.
 */
sealed interface ProgressiveMaxTrackerScenario {

    data object StandardProgression : ProgressiveMaxTrackerScenario

    data object BelowDepositThreshold : ProgressiveMaxTrackerScenario

    data object BrokenStreak : ProgressiveMaxTrackerScenario

    data object RestartAfterBreakStreak : ProgressiveMaxTrackerScenario

    data object MissedPaycheckMidStreak : ProgressiveMaxTrackerScenario

    data object MissedPaycheckAfterFullStreak : ProgressiveMaxTrackerScenario

    data object StoppedReceivingDepositsAfterFullStreak:ProgressiveMaxTrackerScenario

    data object DirectDepositNotReceived : ProgressiveMaxTrackerScenario

    data object PpmLimit : ProgressiveMaxTrackerScenario
}
