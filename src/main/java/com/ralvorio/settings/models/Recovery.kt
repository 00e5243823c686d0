/*
 * A recovery amount with tips and fees, whose date range comes from its first window's start and
 * last window's end.
 */
package com.ralvorio.settings.models

import com.ralvorio.core.models.Cents

data class Recovery (
    val amountInCents: Cents,
    val tipsAndFees: Cents,
    val recoveryWindows: List<RecoveryWindow>
) {
    /**
     * Null when the list is empty or that date is null, and computed once by lazy.
     */
    val startDate by lazy { recoveryWindows.firstOrNull()?.start }
    val endDate by lazy { recoveryWindows.lastOrNull()?.end }
}
