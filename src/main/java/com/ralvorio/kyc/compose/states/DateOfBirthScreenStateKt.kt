/*
 * Checks an eight-character MMDDYYYY date of birth: validateState returns a copy of the state with
 * isValid and an error text set, and isValidDateOfBirth accepts only real dates giving an age of
 * 18 to 120 whole years. Input of any other length shows no error, yet isValid stays false.
 */
package com.ralvorio.kyc.compose.states

import java.time.LocalDate
import java.time.temporal.ChronoUnit

fun validateState(state: DateOfBirthScreenState?): DateOfBirthScreenState? {
    if (state == null) return null

    val dateOfBirth = state.dateOfBirth

    val isValid = dateOfBirth.isNotEmpty() && dateOfBirth.length == 8 && isValidDateOfBirth(dateOfBirth)
    // Input that is not exactly eight characters long is treated as error-free, so no message
    // appears while the date is still being typed.
    val isDateOfBirthValid = if (dateOfBirth.length == 8) isValidDateOfBirth(dateOfBirth) else true

    val errorText =
        if (isDateOfBirthValid)
            null
        else
            try {
                val month = dateOfBirth.substring(0, 2).toInt()
                val day = dateOfBirth.substring(2, 4).toInt()
                val year = dateOfBirth.substring(4, 8).toInt()
                val date = LocalDate.of(year, month, day)
                val today = LocalDate.now()
                // Counts whole years rounded down, so a birthday not yet reached this year still
                // gives the previous age; a date less than a year ahead counts 0 years, so the
                // future is told by the date itself.
                val yearsDiff = ChronoUnit.YEARS.between(date, today)

                // A future date would also count as under 18 years, so it must be tested first to
                // get its own message.
                when {
                    date.isAfter(today) -> {
                        state.dobScreenContent.dateInFutureErrorText
                    }

                    yearsDiff < 18 -> {
                        state.dobScreenContent.underageErrorText
                    }

                    yearsDiff > 120 -> {
                        state.dobScreenContent.tooOldDateErrorText
                    }

                    else -> {
                        state.dobScreenContent.invalidInputErrorText
                    }
                }
            } catch (e: Exception) {
                state.dobScreenContent.invalidInputErrorText
            }
    return state.copy(
        dateOfBirthError = errorText,
        isValid = isValid
    )
}

fun isValidDateOfBirth(dob: String): Boolean {
    try {
        val month = dob.substring(0, 2).toInt()
        val day = dob.substring(2, 4).toInt()
        val year = dob.substring(4, 8).toInt()

        val date = LocalDate.of(year, month, day)
        val today = LocalDate.now()
        val yearsDiff = ChronoUnit.YEARS.between(date, today)

        // Example: for a birth date of 06152006, on 06142024 the age is 17 and fails; a day later
        // it is 18 and passes.
        return yearsDiff in 18..120 // 18 to 120 years old is valid
    } catch (e: Exception) {
        return false
    }
}
