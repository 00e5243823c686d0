package com.ralvorio.savingsv2.enterjaramount.domain.usecase

/**
 * Sealed class for validation error types (SOLID: OCP, SRP).
 * Allows exhaustive when checks and type-safe error handling.
 * Platform-agnostic - no Android dependencies (KMP compatible).
 */
sealed class ValidationErrorType {
    /**
     * These are singleton objects, so each is a stable key in errorMessages.
     */
    object InvalidAmount : ValidationErrorType()
    object LessThanZero : ValidationErrorType()
    object ExceedsTotalSavings : ValidationErrorType()
    object TooLarge : ValidationErrorType()
}
