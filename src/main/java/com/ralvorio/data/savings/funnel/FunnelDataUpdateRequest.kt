/*
 * Describes a partial change to FunnelData, where each non-null field replaces the matching
 * current value and null keeps it.
 */
package com.ralvorio.data.savings.funnel

import com.ralvorio.core.models.Cents
import com.ralvorio.data.savings.models.PayrollSchedule
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType

/**
 * Because null means keep, payrollSchedule can never be reset to null this way, and
 * firstTransferModel is swapped as a whole, not merged field by field.
 */
data class FunnelDataUpdateRequest(
    val jarName: String? = null,
    val amount: Cents? = null,
    val scheduleType: ScheduleType? = null,
    val scheduleDay: ScheduleDay? = null,
    val firstTransferModel: FirstTransferModel? = null,
    val bankAccountName: String? = null,
    val bankAccountNumber: String? = null,
    val hasConsentedTermsAndConditions: Boolean? = null,
    val hasCompletedTipJarNameStep: Boolean? = null,
    val hasCompletedTipJarScheduleStep: Boolean? = null,
    val hasCompletedSuccessStep: Boolean? = null,
    val autoSaveSkipped: Boolean? = null,
    val payrollSchedule: PayrollSchedule? = null,
)
