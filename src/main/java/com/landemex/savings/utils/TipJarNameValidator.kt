/*
 * Classifies a tip jar name as valid, empty or too long, and returns a sealed result that callers
 * can branch on.
 */
package com.landemex.savings.utils

import java.io.Serializable

object TipJarNameValidator {

    private var MAX_LENGTH = 50

    sealed class ValidationResult : Serializable {
        object Valid : ValidationResult()
        sealed class Invalid : ValidationResult() {
            object Empty : Invalid()
            object TooLong : Invalid()
        }
    }

    fun validate(name: String): ValidationResult {
        return when {
            name.isEmpty() -> ValidationResult.Invalid.Empty
            // Length counts UTF-16 chars, so a 50-char name is Valid and a 51-char name is
            // TooLong.
            name.length > MAX_LENGTH -> ValidationResult.Invalid.TooLong
            else -> ValidationResult.Valid
        }
    }
}
