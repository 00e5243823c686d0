package com.ralvorio.ddupgrade.progressivemax

import com.ralvorio.data.earlypay.models.ProgressiveMaxBonus
import com.ralvorio.data.earlypay.models.ReasonForChange

class ProgressiveMaxTrackerMapper {

    /**
     * Maps the progressive max bonus of the early pay state to the tracker shown on the direct
     * deposit dashboard. Without a bonus the tracker is hidden; values the bonus leaves out keep
     * the presentation's defaults.
     */
    fun buildProgressiveState(bonus: ProgressiveMaxBonus?): ProgressiveMaxUiState {
        if (bonus == null) return ProgressiveMaxUiState.Hidden
        val defaults = ProgressiveMaxTrackerPresentation()
        val earnedCount = bonus.progressiveMaxBonusEarnedCount ?: 0
        val limitCount = bonus.progressiveMaxBonusLimitCount ?: defaults.milestoneSteps.size
        val scenario = when {
            earnedCount >= limitCount && bonus.disqualifyingEventOccurred == true ->
                ProgressiveMaxTrackerScenario.StoppedReceivingDepositsAfterFullStreak
            bonus.reasonForChange == ReasonForChange.BelowThresholdDdPaycheck ->
                ProgressiveMaxTrackerScenario.BelowDepositThreshold
            bonus.reasonForChange == ReasonForChange.MissedDdPaycheck ->
                if (earnedCount >= limitCount) ProgressiveMaxTrackerScenario.MissedPaycheckAfterFullStreak
                else ProgressiveMaxTrackerScenario.MissedPaycheckMidStreak
            bonus.disqualifyingEventOccurred == true -> ProgressiveMaxTrackerScenario.BrokenStreak
            else -> ProgressiveMaxTrackerScenario.StandardProgression
        }
        val milestoneSteps = List(limitCount) { index ->
            if (index < earnedCount) ProgressiveMaxMilestoneStepStyle.ActiveFilledWithCheck
            else ProgressiveMaxMilestoneStepStyle.ActiveDottedEmpty
        }
        return ProgressiveMaxUiState.Content(
            ProgressiveMaxTrackerPresentation(
                scenario = scenario,
                belowThresholdStepIndex = earnedCount,
                isTrackerDisabledStyle = bonus.disqualifyingEventOccurred == true,
                qualifyingPaychecksReceived = earnedCount,
                milestoneSteps = milestoneSteps,
                // One amount a milestone: the first direct deposit's bonus, then a step for each
                // paycheck after it (the tracker draws its step row only with one amount a step).
                milestoneAmountCents = bonus.firstDdBonusCents?.let { first ->
                    bonus.bonusStepAmountCents?.let { step -> listOf(first.value) + List((limitCount - 1).coerceAtLeast(0)) { step.value } }
                },
                totalUnlockedExtraMaxCents = bonus.totalMaxCents?.value ?: defaults.totalUnlockedExtraMaxCents,
                unlockedExtraMaxCents = bonus.earnedBonusCents?.sumOf { it.value } ?: defaults.unlockedExtraMaxCents,
                paychecksRemaining = (limitCount - earnedCount).coerceAtLeast(0),
                additionalMaxCents = bonus.bonusStepAmountCents?.value ?: defaults.additionalMaxCents,
                ppmCapCents = bonus.limitCents?.value ?: defaults.ppmCapCents,
            )
        )
    }
}
