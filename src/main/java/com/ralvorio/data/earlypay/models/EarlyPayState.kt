/*
 * Combines a user's Early Pay status: enrollment, product and payroll-switch states, the latest
 * deposit, incentives and pay-period details. Only the three statuses and isLedgerActive are
 * required; other fields default to null or an empty list.
 */
package com.ralvorio.data.earlypay.models

import com.ralvorio.core.Try
import java.time.ZonedDateTime

/**
 * Pay-period and several other dates stay raw Strings, unlike dateAccountOpenedUtc, which holds a
 * parsed Try.
 */
data class EarlyPayState(
    val enrollmentStatus: EarlyPayEnrollmentStatus,
    val productStatus: DepositAccountEnrollmentStatusDomainModel,
    val payrollProviderSwitchStatus: PayrollProviderSwitchStatus,
    val mostRecentDeposit: EarlyPayRecentDeposit? = null,
    val paycheckStatus: EarlyPayPaycheckStatus? = null,
    val dateAccountOpenedUtc: Try<ZonedDateTime>? = null,
    val currentPayPeriodStartDate: String? = null,
    val currentPayPeriodEndDate: String? = null,
    val expectedEmployerName: String? = null,
    val isLedgerActive: Boolean,
    val incentives: List<UserIncentives> = listOf(),
    val awaitingPaycheckDate: String? = null,
    val doesLbaPayEarly: Boolean? = null,
    val expectedLightningSpeedPayDate: String? = null,
    val manualPayrollSwitchConfirmedDateUtc: String? = null,
    val directDepositActivationStatus: DirectDepositActivationStatus? = null,
    val progressiveMaxBonus: ProgressiveMaxBonus? = null,
)
