/*
 * Holds the full savings funnel state: jar name, amount, schedule, first transfer, bank account,
 * step-completion flags and onboarding source.
 */
package com.ralvorio.data.savings.funnel

import com.ralvorio.core.models.Cents
import com.ralvorio.data.savings.models.PayrollSchedule
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType

/**
 * Every field except payrollSchedule must be given, and onboardingSource has no counterpart in
 * FunnelDataUpdateRequest, so update never changes it.
 */
data class FunnelData(
    val jarName: String,
    val amount: Cents,
    val scheduleType: ScheduleType,
    val scheduleDay: ScheduleDay,
    val firstTransferModel: FirstTransferModel,
    val bankAccountName: String,
    val bankAccountNumber: String,
    val hasConsentedTermsAndConditions: Boolean,
    val hasCompletedTipJarNameStep: Boolean,
    val hasCompletedTipJarScheduleStep: Boolean,
    val hasCompletedSuccessStep: Boolean,
    val autoSaveSkipped: Boolean,
    val onboardingSource: String,
    val payrollSchedule: PayrollSchedule? = null,
)
