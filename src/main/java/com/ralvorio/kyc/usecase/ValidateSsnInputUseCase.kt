/*
 * Declares the single SSN check that returns the error and validity flags.
 */
package com.ralvorio.kyc.usecase

interface ValidateSsnInputUseCase {
    fun validate(ssn: String, isLast4: Boolean, skipValidity: Boolean): ValidateSsnInputResult
}
