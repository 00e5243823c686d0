package com.ralvorio.kyc.usecase

internal class ValidateSsnInputUseCaseImpl : ValidateSsnInputUseCase {

    companion object {
        // To match patterns:
        // - 000000000
        // - 111111111
        // - 222222222
        // - ...
        // - 999999999
        private val repeatedDigitsRegex = "^([0-9])\\1*$".toRegex()
    }

    override fun validate(ssn: String, isLast4: Boolean, skipValidity: Boolean): ValidateSsnInputResult {
        // If the SSN length is wrong, it is not valid and not an error.
        if (isLast4) {
            if (ssn.length != 4) {
                return ValidateSsnInputResult(hasSsnError = false, isValid = false)
            }
            // Among 4-character inputs only "0000" is flagged; any other 4 characters count as
            // valid unless skipValidity is set.
            val isTestSsn = ssn == "0000"
            return ValidateSsnInputResult(hasSsnError = isTestSsn, isValid = !(isTestSsn or skipValidity))
        } else {
            if (ssn.length != 9) {
                return ValidateSsnInputResult(hasSsnError = false, isValid = false)
            }
            // Each character must be a digit, since toInt() throws on anything else. A 9-digit run
            // rising by exactly 1 can only be 012345678 or 123456789.
            val invalidSsn = (
                    repeatedDigitsRegex.matches(ssn) || // To check for patterns like 000000000, 111111111, 222222222...
                            ssn.toCharArray().map { it.toString().toInt() } // To check for ascending patterns like 123456789...
                                .zipWithNext()
                                .all { (first, second) -> first + 1 == second }
                    )
            // skipValidity makes the result invalid without reporting an SSN error.
            val errorSsnLengthAndInvalid = invalidSsn or skipValidity
            return ValidateSsnInputResult(hasSsnError = invalidSsn, isValid = !errorSsnLengthAndInvalid)
        }
    }
}
