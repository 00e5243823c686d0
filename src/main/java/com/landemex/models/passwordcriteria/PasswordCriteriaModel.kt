/*
 * Turns a password into a fixed list of four criteria, each pairing a localized label with a
 * validator check. It also renders such a list as one sentence for screen readers. getCriteriaList
 * builds the list. getAccessibilityTextForCriteriaList takes a list and passes one shared
 * StringBuilder to two private helpers, which append the met criteria before the unmet ones.
 */
package com.landemex.models.passwordcriteria

import android.content.Context
import com.landemex.R
import com.landemex.util.AHInputValidator

class PasswordCriteriaModel {

    /**
     * Checks the password anew on every call and keeps nothing between calls. The result is always
     * in the order uppercase, lowercase, digit, length.
     */
    fun getCriteriaList(context: Context, password: String): List<PasswordCriteriaData> {
        val uppercaseText = context.getString(R.string.password_req_1uppercase)
        val lowercaseText = context.getString(R.string.password_req_1lowercase)
        val numberText = context.getString(R.string.password_req_1number)
        val characterText = context.getString(R.string.password_req_6characters)

        val listOfTotalCriteria: List<PasswordCriteriaData> = listOf(
            PasswordCriteriaData(uppercaseText, AHInputValidator.containsUpperCase(password)),
            PasswordCriteriaData(lowercaseText, AHInputValidator.containsLowerCase(password)),
            PasswordCriteriaData(numberText, AHInputValidator.containsDigit(password)),
            PasswordCriteriaData(characterText, AHInputValidator.isMinPasswordLength(password))
        )

        return listOfTotalCriteria
    }

    /**
     * Appends the intro string, then the met group, then the unmet group. If only uppercase and
     * digit are met, the output is the intro, " uppercase digit " and the met phrase, then "
     * lowercase length " and the not-met phrase. An empty list yields the intro string alone.
     */
    fun getAccessibilityTextForCriteriaList(
        context: Context,
        listOfTotalCriteria: List<PasswordCriteriaData>
    ): String {
        val outputTextToSpeak = StringBuilder()
        outputTextToSpeak.append(context.getString(R.string.password_req_text))
        appendSatisfiedCriteriaText(outputTextToSpeak, listOfTotalCriteria, context)
        appendNonSatisfiedText(outputTextToSpeak, listOfTotalCriteria, context)
        return outputTextToSpeak.toString()
    }

    private fun appendNonSatisfiedText(
        outputTextToSpeak: StringBuilder,
        listOfTotalCriteria: List<PasswordCriteriaData>,
        context: Context
    ) {
        // Each group is skipped entirely when empty, so no met or not-met phrase is spoken without
        // a criterion in front of it.
        val listOfNotSatisfiedCriteria = listOfTotalCriteria.filter { it.isCriteriaMet.not() }
        if (listOfNotSatisfiedCriteria.isNotEmpty()) {
            outputTextToSpeak.append(" ")
            listOfNotSatisfiedCriteria.forEach {
                outputTextToSpeak.append(it.criteriaText)
                outputTextToSpeak.append(" ")
            }
            outputTextToSpeak.append(context.getString(R.string.password_req_is_not_met))
        }
    }

    private fun appendSatisfiedCriteriaText(
        outputTextToSpeak: StringBuilder,
        listOfTotalCriteria: List<PasswordCriteriaData>,
        context: Context
    ) {
        val listOfSatisfiedCriteria = listOfTotalCriteria.filter { it.isCriteriaMet }
        if (listOfSatisfiedCriteria.isNotEmpty()) {
            outputTextToSpeak.append(" ")
            listOfSatisfiedCriteria.forEach {
                outputTextToSpeak.append(it.criteriaText)
                outputTextToSpeak.append(" ")
            }
            outputTextToSpeak.append(context.getString(R.string.password_req_is_met))
        }
    }
}
