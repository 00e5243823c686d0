package com.ralvorio.ddupgrade.progressivemax

import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.ProgressiveMaxBonus
import com.ralvorio.data.earlypay.models.ReasonForChange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The mapper as the express component creates it for ManageDirectDepositViewModel: early-pay bonus -> tracker state.
class ProgressiveMaxTrackerMapperTest {

    private val mapper = ProgressiveMaxTrackerMapper()

    private fun bonus(
        earned: Int? = 2, limit: Int? = 5, reason: ReasonForChange? = null, disqualified: Boolean? = null,
        earnedCents: List<Int>? = listOf(5_000, 5_000), total: Int? = null,
    ) = ProgressiveMaxBonus(null, Cents(120_000), earned, limit, Cents(4_000), earnedCents?.map(::Cents),
        reason, disqualified, null, total?.let(::Cents), null)

    private fun content(b: ProgressiveMaxBonus) =
        (mapper.buildProgressiveState(b) as ProgressiveMaxUiState.Content).tracker

    @Test
    fun midStreakBonusFillsEarnedStepsAndCountsTheRest() {
        val p = content(bonus(total = 30_000))
        assertEquals(ProgressiveMaxTrackerScenario.StandardProgression, p.scenario)
        assertEquals(List(2) { ProgressiveMaxMilestoneStepStyle.ActiveFilledWithCheck } +
            List(3) { ProgressiveMaxMilestoneStepStyle.ActiveDottedEmpty }, p.milestoneSteps)
        assertEquals(3, p.paychecksRemaining)
        assertEquals(10_000, p.unlockedExtraMaxCents)
        assertEquals(30_000, p.totalUnlockedExtraMaxCents)
        assertEquals(4_000, p.additionalMaxCents)
        assertEquals(120_000, p.ppmCapCents)
        assertEquals(2, p.belowThresholdStepIndex)
        assertFalse(p.isTrackerDisabledStyle)
    }

    @Test
    fun noBonusHidesTheTrackerAndMissingValuesKeepDefaults() {
        assertEquals(ProgressiveMaxUiState.Hidden, mapper.buildProgressiveState(null))
        val defaults = ProgressiveMaxTrackerPresentation()
        val p = content(ProgressiveMaxBonus(null, null, null, null, null, null, null, null, null, null, null))
        assertEquals(defaults.milestoneSteps.size, p.milestoneSteps.size)
        assertTrue(p.milestoneSteps.all { it == ProgressiveMaxMilestoneStepStyle.ActiveDottedEmpty })
        assertEquals(defaults.milestoneSteps.size, p.paychecksRemaining)
        assertEquals(defaults.unlockedExtraMaxCents, p.unlockedExtraMaxCents)
        assertEquals(defaults.ppmCapCents, p.ppmCapCents)
    }

    @Test
    fun scenarioFollowsReasonStreakAndDisqualification() {
        fun scenario(earned: Int, reason: ReasonForChange?, disqualified: Boolean?) =
            content(bonus(earned = earned, reason = reason, disqualified = disqualified)).scenario
        assertEquals(ProgressiveMaxTrackerScenario.StoppedReceivingDepositsAfterFullStreak,
            scenario(5, ReasonForChange.MissedDdPaycheck, true))
        assertEquals(ProgressiveMaxTrackerScenario.BelowDepositThreshold, scenario(2, ReasonForChange.BelowThresholdDdPaycheck, true))
        assertEquals(ProgressiveMaxTrackerScenario.MissedPaycheckAfterFullStreak, scenario(5, ReasonForChange.MissedDdPaycheck, false))
        assertEquals(ProgressiveMaxTrackerScenario.MissedPaycheckMidStreak, scenario(2, ReasonForChange.MissedDdPaycheck, null))
        assertEquals(ProgressiveMaxTrackerScenario.BrokenStreak, scenario(2, ReasonForChange.AboveThresholdDdPaycheck, true))
        assertTrue(content(bonus(disqualified = true)).isTrackerDisabledStyle)
        assertEquals(0, content(bonus(earned = 7)).paychecksRemaining)
    }
}
