package com.ralvorio.ui.util

import androidx.test.core.app.ApplicationProvider
import com.landemex.models.passwordcriteria.PasswordCriteriaModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AHInputValidatorTest {
    @Test
    fun eachPasswordRuleIsMetOnlyByTheCharactersItNames() {
        // The sign-up password list: uppercase, lowercase, digit, six characters.
        val met = { password: String ->
            PasswordCriteriaModel().getCriteriaList(ApplicationProvider.getApplicationContext(), password).map { it.isCriteriaMet }
        }
        assertEquals(listOf(false, true, true, true), met("lowercase1"))
        assertEquals(listOf(true, false, false, false), met("ABC"))

        assertTrue(AHInputValidator.hasUpperAndLowerCase("aB"))
        assertFalse(AHInputValidator.hasUpperAndLowerCase("ab1"))
        assertTrue(AHInputValidator.hasSymbol("a!"))
        assertFalse(AHInputValidator.hasSymbol("a b"))
    }
}
