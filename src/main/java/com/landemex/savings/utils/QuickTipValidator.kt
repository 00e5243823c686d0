package com.landemex.savings.utils

import com.ralvorio.core.models.Cents
import java.io.Serializable

/**
 * Validator for Quick Tip amounts.
 */
object QuickTipValidator {

    /**
     * This uses the same unit as maxQuickTip.value, so 100 with Cents is 1.00.
     */
    const val MIN_QUICK_TIP = 100

    /**
     * Checks if the given amount is a valid Quick Tip.
     *
     * @param tip the input amount
     * @param maxQuickTip the maximum permissible quick tip amount.
     * @return Valid if valid.
     */
    fun isValid(
        tip: Long,
        maxQuickTip: Cents
    ): ValidationResult {
        // Both bounds are inclusive: 100 and exactly the max are Valid. If the max is below 100,
        // every tip fails, reported as LessThanMin.
        return when {
            tip < MIN_QUICK_TIP -> ValidationResult.Invalid.LessThanMin
            tip > maxQuickTip.value -> ValidationResult.Invalid.GreaterThanMax
            else -> ValidationResult.Valid
        }
    }

    // Each object returns its singleton instance when deserialized.
    sealed class ValidationResult : Serializable {
        object Valid : ValidationResult() {
            /**
             * This keeps equality and `when` checks working on restored results.
             */
            private fun readResolve(): Any = Valid
        }
        sealed class Invalid : ValidationResult() {
            /**
             * isValid never returns Empty.
             */
            object Empty : Invalid() {
                private fun readResolve(): Any = Empty
            }

            object LessThanMin : Invalid() {
                private fun readResolve(): Any = LessThanMin
            }

            object GreaterThanMax : Invalid() {
                private fun readResolve(): Any = GreaterThanMax
            }
        }
    }

}
