package com.landemex.util

import android.util.Patterns
import com.ralvorio.ui.util.AHInputValidator as InputRules

/**
 * The sign-up and password screens' input checks. The character and length rules are the shared
 * ones of [InputRules]; a password must meet all four.
 */
object AHInputValidator {
    private const val MIN_PASSWORD_CHARACTERS = 6

    /** A letter first, then letters, spaces, hyphens, apostrophes or periods ("Mary-Jo", "O'Neil"). */
    private val nameRule = Regex("^\\p{L}[\\p{L} .'-]*$")

    @JvmStatic
    fun containsUpperCase(string: String): Boolean = InputRules.containsUppercase(string)

    @JvmStatic
    fun containsLowerCase(string: String): Boolean = InputRules.containsLowercase(string)

    @JvmStatic
    fun containsDigit(string: String): Boolean = InputRules.containsDigit(string)

    @JvmStatic
    fun isMinPasswordLength(string: String): Boolean = InputRules.hasMinLength(string)

    @JvmStatic
    fun getMinPasswordCharacters(): Int = MIN_PASSWORD_CHARACTERS

    @JvmStatic
    fun validatePassword(password: String): Boolean =
        containsUpperCase(password) && containsLowerCase(password) && containsDigit(password) &&
            isMinPasswordLength(password)

    @JvmStatic
    fun validateEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun validateName(name: String): Boolean = nameRule.matches(name.trim())
}
