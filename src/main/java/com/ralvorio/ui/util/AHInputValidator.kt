package com.ralvorio.ui.util

import java.util.Locale
import java.util.regex.Pattern

object AHInputValidator {
    private val digitCase = """(.)*(\d)(.)*""".toRegex()
    private val digitCaseBy6 = Pattern.compile("^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9]).{6,60}$") //6 to 60 characters long with one upper case letter, one lower case letter and at least one number
    private val phonePattern = Pattern.compile("[0-9]{3}[0-9]{3}[0-9]{4}$")

    /**
     * Empty input is false. Otherwise the whole string must match with at least one digit
     * somewhere, so "ab3c" is true.
     */
    fun containsDigit(string: String): Boolean {
        return if (string.isNotEmpty())
            string.matches(digitCase)
        else
            false
    }

    fun containsUppercase(string: String): Boolean {
        return if (string.isNotEmpty())
            string != string.lowercase(Locale.getDefault())
        else
            false
    }

    fun containsLowercase(string: String): Boolean {
        return if (string.isNotEmpty())
            string != string.uppercase(Locale.getDefault())
        else
            false
    }

    /**
     * Length counts UTF-16 chars, so "abcde" is false and "abcdef" is true.
     */
    fun hasMinLength(string: String): Boolean {
        return string.isNotEmpty() && string.length >= 6
    }

    /** Both an upper case and a lower case letter: the two checks above together. */
    fun hasUpperAndLowerCase(string: String): Boolean = containsUppercase(string) && containsLowercase(string)

    /** At least one character that is neither a letter, a digit nor white space. */
    fun hasSymbol(string: String): Boolean = string.any { !it.isLetterOrDigit() && !it.isWhitespace() }
}
