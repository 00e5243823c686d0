/*
 * Holds fee, tip and total amounts in Cents, plus an optional identifier and dates.
 */
package com.ralvorio.data.home.model

import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

/**
 * Only the three amounts are required; guid and every date default to null.
 */
data class EligibleToUpgradeToLSModel(
    val feeAmountCents: Cents,
    val tipAmountCents: Cents,
    val totalAmountCents: Cents,
    val guid: String? = null,
    val expectedRestoreDate: ZonedDateTime? = null,
    val expectedFulfillmentDate: ZonedDateTime? = null,
    val eligibleToUpgradeUntilDate: ZonedDateTime? = null
)
