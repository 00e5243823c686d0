/*
 * Enumerates the four causes a ProgressiveMaxBonus can carry in its reasonForChange field.
 */
package com.ralvorio.data.earlypay.models

enum class ReasonForChange {
	AboveThresholdDdPaycheck,
	BelowThresholdDdPaycheck,
	MissedDdPaycheck,
	RestoreFailure
}
