package com.ralvorio.ddupgrade.progressivemax

/**
 * Presentation model for the Progressive Max tracker UI.
 *
 * All monetary values are in **cents** (e.g. `85000` = \$850.00).
 */
data class ProgressiveMaxTrackerPresentation(
  val scenario: ProgressiveMaxTrackerScenario = ProgressiveMaxTrackerScenario.StandardProgression,
  val belowThresholdStepIndex: Int = 0,
  val isTrackerDisabledStyle: Boolean = false,
  val qualifyingPaychecksReceived: Int = 5,
  val milestoneSteps: List<ProgressiveMaxMilestoneStepStyle> = List(5) { ProgressiveMaxMilestoneStepStyle.ActiveFilledWithCheck },
  val milestoneAmountCents: List<Int>? = null,
  val totalUnlockedExtraMaxCents: Int = 25_000,
  val unlockedExtraMaxCents: Int = 15_000,
  val paychecksRemaining: Int = 4,
  val additionalMaxCents: Int = 10_000,
  val qualifyingThresholdCents: Int = 50_000,
  val ppmCapCents: Int = 150_000,
)
