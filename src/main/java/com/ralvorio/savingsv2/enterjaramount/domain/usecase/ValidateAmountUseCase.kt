package com.ralvorio.savingsv2.enterjaramount.domain.usecase

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.savingsv2.enterjaramount.domain.model.AmountValidationResult

/**
 * Use case for validating jar amount input.
 * Pure Kotlin - no Android dependencies.
 * Error messages are supplied by the caller.
 */
interface ValidateAmountUseCase {
    /**
     * Validates the amount string and returns validation result.
     *
     * @param amount The amount string to validate
     * @param remainingAmount The amount the entered value may not exceed
     * @param maxTotalSavings The maximum total savings
     * @param errorMessages Map of error types to error message templates
     * @return AmountValidationResult with validation status and error description
     */
    fun validate(
        amount: String,
        remainingAmount: Money.Cents,
        maxTotalSavings: Money.Cents,
        errorMessages: Map<ValidationErrorType, String>
    ): AmountValidationResult
}
