/*
 * Reduces two results to a pair of payroll flags: active first, then pending-or-active.
 */
package com.ralvorio.home.settings

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.valueOrNull

internal fun combineRalvoRioPayrollStatus(
    firstResult: Result<*>,
    secondResult: Result<*>
): Pair<Boolean, Boolean> {
    // A null value becomes false; a non-Boolean value would throw on the cast.
    val isActivePayroll = firstResult.valueOrNull() as Boolean? ?: false
    val hasPendingOrActivePayroll = secondResult.valueOrNull() as Boolean? ?: false
    return Pair(isActivePayroll, hasPendingOrActivePayroll)
}
