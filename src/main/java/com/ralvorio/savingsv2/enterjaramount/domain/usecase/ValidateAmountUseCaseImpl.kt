package com.ralvorio.savingsv2.enterjaramount.domain.usecase

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.utils.toDisplayString
import com.ralvorio.savingsv2.enterjaramount.domain.model.AmountValidationResult
import kotlin.math.roundToInt

/**
 * Implementation of amount validation use case.
 * SOLID Principles:
 * - SRP: Only handles amount validation logic
 * - DIP: Implements abstract interface
 * - KISS: Simple, straightforward validation rules
 */
class ValidateAmountUseCaseImpl : ValidateAmountUseCase {

    /**
     * Checks run in order and the first failure wins. A missing errorMessages entry falls back to
     * a built-in English message.
     */
    override fun validate(
        amount: String,
        remainingAmount: Money.Cents,
        maxTotalSavings: Money.Cents,
        errorMessages: Map<ValidationErrorType, String>
    ): AmountValidationResult {
        // Rule 1: Empty or blank input
        if (amount.isBlank()) {
            return AmountValidationResult(
                isValid = false,
                errorDescription = errorMessages[ValidationErrorType.InvalidAmount] ?: "Invalid amount"
            )
        }

        // Parse the amount
        val parsedAmount = try {
            // Only '$' and ',' are stripped, so "$1,234.56" becomes 1234.56 and then 123456 cents.
            // Multiplying 0.29 by 100 gives 28.999999999999996, which rounds to 29.
            val rawAmount = amount.replace("$", "").replace(",", "").toDouble()
            // Round so that values like 0.29 do not lose a cent to floating point error
            Money.Cents((rawAmount * 100).roundToInt())
        } catch (e: Exception) {
            // Reached for non-numeric text, and for "NaN" because roundToInt throws on it. Values
            // too large for Int clamp to Int.MAX_VALUE instead of landing here.
            return AmountValidationResult(
                isValid = false,
                errorDescription = errorMessages[ValidationErrorType.InvalidAmount] ?: "Invalid amount"
            )
        }

        // Rule 2: Must be greater than zero
        if (parsedAmount <= Money.Cents.ZERO) {
            return AmountValidationResult(
                isValid = false,
                errorDescription = errorMessages[ValidationErrorType.LessThanZero] ?: "Amount must be greater than zero"
            )
        }

        // Rule 3: Cannot exceed remaining amount
        if (parsedAmount > remainingAmount) {
            // The template receives remainingAmount, then maxTotalSavings, as display strings.
            // String.format ignores arguments the template doesn't use.
            return AmountValidationResult(
                isValid = false,
                errorDescription = String.format(
                    errorMessages[ValidationErrorType.ExceedsTotalSavings] ?: "Amount exceeds total savings",
                    remainingAmount.toDisplayString(),
                    maxTotalSavings.toDisplayString()
                )
            )
        }

        // Rule 4: Cannot exceed max total savings
        if (parsedAmount > maxTotalSavings) {
            return AmountValidationResult(
                isValid = false,
                errorDescription = errorMessages[ValidationErrorType.TooLarge] ?: "Amount too large"
            )
        }

        // Valid amount
        return AmountValidationResult(isValid = true)
    }
}
