/*
 * UI-facing states for the first cash-out maximum: loading, amounts in cents, or a failure
 * exception.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.core.exceptions.RalvorioException

sealed class FirstCashOutMaxState {
    data object Loading: FirstCashOutMaxState()
    data class Success(
        val firstCashOutAmountInCents: Int,
        val payPeriodMaxInCents: Int
    ): FirstCashOutMaxState()
    data class Error(val error: RalvorioException): FirstCashOutMaxState()
}
