/*
 * Checks a quick-tip amount against a floor of 100 and the given maximum, both compared as raw
 * Long values, and returns a serializable result.
 */
package com.ralvorio.savings.utils

import com.ralvorio.core.models.Cents
import java.io.Serializable

object QuickTipValidator {
    sealed class ValidationResult : Serializable {
        sealed class Invalid: ValidationResult() {
            object LessThanMin : Invalid()
            object GreaterThanMax : Invalid()
            object Empty : Invalid()
        }

        object Valid : ValidationResult()
    }

    fun validate(
        maxQuickTip: Cents,
        amount: Long
    ): ValidationResult =
        when {
            // The floor is tested first, so 50 gives LessThanMin even when the maximum is below
            // 100; with a maximum of 500, 600 gives GreaterThanMax and 500 gives Valid. Empty is
            // never returned here.
            amount < 100L -> ValidationResult.Invalid.LessThanMin
            amount > maxQuickTip.value -> ValidationResult.Invalid.GreaterThanMax
            else -> ValidationResult.Valid
        }
}
