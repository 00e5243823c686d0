package com.landemex.savings.utils

import com.landemex.savings.utils.TipJarNameValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test

class TipJarNameValidatorTest {

    @Test
    fun `an empty name is refused before its length is looked at`() {
        assertEquals(ValidationResult.Invalid.Empty, TipJarNameValidator.validate(""))
    }

    @Test
    fun `fifty characters are allowed and fifty-one are too long`() {
        assertEquals(ValidationResult.Valid, TipJarNameValidator.validate("a".repeat(50)))
        assertEquals(ValidationResult.Invalid.TooLong, TipJarNameValidator.validate("a".repeat(51)))
    }
}
