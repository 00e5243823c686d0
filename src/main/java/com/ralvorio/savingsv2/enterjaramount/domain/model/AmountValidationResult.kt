/*
 * Carries one validation outcome; ValidateAmountUseCaseImpl leaves errorDescription null when
 * valid.
 */
package com.ralvorio.savingsv2.enterjaramount.domain.model

/**
 * Result of amount validation
 */
data class AmountValidationResult(
    val isValid: Boolean,
    val errorDescription: String? = null
) {
    /**
     * Empty companion, so extensions can target AmountValidationResult.Companion.
     */
    companion object
}
