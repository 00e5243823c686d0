/*
 * Holds a progressive bonus snapshot in cents and counts, where every field is nullable, so
 * consumers must handle any value being absent.
 */
package com.ralvorio.data.earlypay.models

import com.ralvorio.core.models.Cents

data class ProgressiveMaxBonus(
	val firstDdBonusCents: Cents?,
	val limitCents: Cents?,
	val progressiveMaxBonusEarnedCount: Int?,
	val progressiveMaxBonusLimitCount: Int?,
	val bonusStepAmountCents: Cents?,
	val earnedBonusCents: List<Cents>?,
	val reasonForChange: ReasonForChange?,
	val disqualifyingEventOccurred: Boolean?,
	val remainingBonusCents: Cents?,
	val totalMaxCents: Cents?,
	val progressiveMaxIncremented: Boolean?
)
