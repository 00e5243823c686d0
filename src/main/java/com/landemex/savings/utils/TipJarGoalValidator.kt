/*
 * Checks a tip jar goal against the inclusive bounds 100 and 2,000,000, returning a Serializable
 * sealed result that tells too low apart from too high.
 */
package com.landemex.savings.utils

import java.io.Serializable

object TipJarGoalValidator {

    fun validate(goal: Long): ValidationResult {
        return when {
            // Example: 99 gives LessThanMin, 100 and 2,000,000 give Valid, and 2,000,001 gives
            // GreaterThanMax.
            goal < MIN_GOAL -> ValidationResult.Invalid.LessThanMin
            goal > MAX_GOAL -> ValidationResult.Invalid.GreaterThanMax
            else -> ValidationResult.Valid
        }
    }

    sealed class ValidationResult : Serializable {
        object Valid : ValidationResult()

        sealed class Invalid : ValidationResult() {
            object LessThanMin : Invalid()
            object GreaterThanMax : Invalid()
        }
    }

    private const val MIN_GOAL = 100
    private const val MAX_GOAL = 2_000_000
}
