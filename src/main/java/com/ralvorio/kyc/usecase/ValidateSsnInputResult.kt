/*
 * Carries the outcome of SSN input validation as two separate flags: error and validity.
 */
package com.ralvorio.kyc.usecase

data class ValidateSsnInputResult(
    val hasSsnError: Boolean,
    val isValid: Boolean
)
