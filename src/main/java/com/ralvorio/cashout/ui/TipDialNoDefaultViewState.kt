/*
 * Holds the dial's settings as one immutable value: amount bounds and suggestion in cents,
 * increments, haptic type, arc visibility and tick-mark spacing.
 */
package com.ralvorio.cashout.ui

/**
 * With no arguments, every amount is zero and increments is null; copy() lets callers change one
 * field and keep the rest.
 */
data class TipDialNoDefaultViewState(
        val minAmountAllowedInCents: Int = 0,
        val maxAmountAllowedInCents: Int = 0,
        val suggestedAmountInCents: Int = 0,
        val incrementsToUse: TipDialNoDefaultView.Increments? = null,
        val centerInTicksMark: Boolean = false,
        val maxBounceSpeed: Double = 0.0,
        val vibeType: TipDialNoDefaultView.VibeType = TipDialNoDefaultView.VibeType.MAJOR_TIC_MARKS,
        val showBlueArc: Boolean = false,
        val countOfMinorMarksBetweenMajorMarks: Int = 1,
        val radiansBetweenMajorMarks: Double = 0.24
) {
    companion object
}
