/*
 * Checks a password against four rules (length, mixed case, digits and symbols) through
 * AHInputValidator and turns the outcome into one PasswordValidatorUseCase.Result.
 * validatePassword builds a comma-separated helper line with one colored span per rule, picks a
 * single error message by a fixed priority, and writes a spoken summary that lists met rules
 * before unmet ones. All display strings are resolved from the Context once, at construction, and
 * reused on every call. Apart from those strings, each call keeps no state.
 */
package com.ralvorio.ui.usecase

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.ralvorio.core.design.util.extensions.isValidPassword
import com.ralvorio.ui.R
import com.ralvorio.ui.util.AHInputValidator
import java.util.stream.Collectors

/**
 * [PasswordValidatorUseCaseImpl] is related to the validations of a password's criteria. This class handles 4 criteria:
 * - Length
 * - Case: password should have uppercase and lowercase
 * - Numbers: password should have numeric digits
 * - Symbols: password should have a special character
 */
class PasswordValidatorUseCaseImpl(
    context: Context
): PasswordValidatorUseCase {

    /**
     * Resolved once here, so the texts follow the Context's configuration at construction time,
     * not at later calls.
     */
    private val firstCriteriaText = context.getString(R.string.string_password_criteria_1)
    private val secondCriteriaText = context.getString(R.string.string_password_criteria_2)
    private val thirdCriteriaText = context.getString(R.string.string_password_criteria_3)
    private val fourthCriteriaText = context.getString(R.string.string_password_criteria_4)
    private val requirementsPrefix = context.getString(R.string.password_description_prefix)
    private val satisfiedCriteriaSuffix = context.getString(R.string.password_description_valid_suffix)
    private val unsatisfiedCriteriaSuffix = context.getString(R.string.password_description_invalid_suffix)
    private val firstCriteriaError = context.getString(R.string.enter_PW_info_3)
    private val secondCriteriaError = context.getString(R.string.enter_PW_info_4)
    private val thirdCriteriaError = context.getString(R.string.enter_PW_info_5)
    private val fourthCriteriaError = context.getString(R.string.enter_PW_info_6)
    /**
     * Each span piece carries its own separators, so summing their lengths in order gives each
     * span's bounds; only the first has no leading space, and only the fourth has no trailing
     * comma.
     */
    private val thirdCriteriaSpanText = " $thirdCriteriaText,"
    private val fourthCriteriaSpanText = " $fourthCriteriaText"
    private val secondCriteriaSpanText = " $secondCriteriaText,"
    private val firstCriteriaSpanText = "$firstCriteriaText,"

    override fun validatePassword(
        @ColorInt satisfiedColor: Int,
        @ColorInt unsatisfiedColor: Int,
        password: String
    ): PasswordValidatorUseCase.Result {

        // With texts A, B, C and D this yields "A, B, C, D", which is ten characters long.
        val text = firstCriteriaSpanText +
                secondCriteriaSpanText +
                thirdCriteriaSpanText +
                fourthCriteriaSpanText
        val criteriaValidationSpannable = SpannableString(text)

        // Evaluate each criterion
        val lengthCriteria = AHInputValidator.hasMinLength(password)
        val symbolCriteria = AHInputValidator.hasSymbol(password)
        val caseCriteria = AHInputValidator.hasUpperAndLowerCase(password)
        val numberCriteria = AHInputValidator.containsDigit(password)

        // Apply the criteria text spans. Marks a span as satisfied if the criteria is satisfied.
        // This is translated based on the color of the text. Satisfied criteria should be marked with
        // a success color, and if not satisfied then an error color is needed
        criteriaValidationSpannable.setSpan(
            ForegroundColorSpan(if (lengthCriteria) satisfiedColor else unsatisfiedColor),
            0,
            firstCriteriaSpanText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        // Spans run back to back: for "A, B, C, D" they cover 0–2, 2–5, 5–8 and 8–10, so each
        // rule's comma and leading space take that rule's color.
        var currentEnd = firstCriteriaSpanText.length
        criteriaValidationSpannable.setSpan(
            ForegroundColorSpan(if (caseCriteria) satisfiedColor else unsatisfiedColor),
            currentEnd,
            currentEnd + secondCriteriaSpanText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        currentEnd += secondCriteriaSpanText.length
        criteriaValidationSpannable.setSpan(
            ForegroundColorSpan(if (numberCriteria) satisfiedColor else unsatisfiedColor),
            currentEnd,
            currentEnd + thirdCriteriaSpanText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        currentEnd += thirdCriteriaSpanText.length
        // The last span ends at the text's full length, so the whole helper line is colored.
        criteriaValidationSpannable.setSpan(
            ForegroundColorSpan(if (symbolCriteria) satisfiedColor else unsatisfiedColor),
            currentEnd,
            currentEnd + fourthCriteriaSpanText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        // These repeat the four checks above, negated, and feed only the error choice.
        val symbolError = !AHInputValidator.hasSymbol(password)
        val lengthError = !AHInputValidator.hasMinLength(password)
        val upperAndLowerCaseError = !AHInputValidator.hasUpperAndLowerCase(password)
        val numberError = !AHInputValidator.containsDigit(password)

        // Define the error for the input (only up to one error at a time)
        val errorText = when {
            // Priority is symbol, then length, then case, then digit, unlike the display order; a
            // password lacking both a symbol and a digit shows only the symbol error.
            symbolError -> {
                fourthCriteriaError
            }
            lengthError -> {
                firstCriteriaError
            }
            upperAndLowerCaseError -> {
                secondCriteriaError
            }
            numberError -> {
                thirdCriteriaError
            }
            else -> {
                // No error
                ""
            }
        }

        // Initialize the list
        var passwordCriteriaModelList = listOf(
            PasswordCriteriaData(
                criteriaText = firstCriteriaText,
                isCriteriaMet = lengthCriteria,
            ),
            PasswordCriteriaData(
                criteriaText = secondCriteriaText,
                isCriteriaMet = caseCriteria,
            ),
            PasswordCriteriaData(
                criteriaText = thirdCriteriaText,
                isCriteriaMet = numberCriteria,
            ),
            PasswordCriteriaData(
                criteriaText = fourthCriteriaText,
                isCriteriaMet = symbolCriteria,
            ),
        )

        // Initialize the string description. Will have the format:
        // <prefix> <met_criteria> <satisfied_suffix> <unmet_criteria> <unsatisfied_suffix>
        val descriptionBuilder = StringBuilder()

        // With prefix P, suffixes S and U, and only A and C met, the result reads "P A C S B D U".
        descriptionBuilder.append(requirementsPrefix)

        // Filtering keeps list order, so met rules are read in display order.
        val metCriteriaList = passwordCriteriaModelList
            .stream()
            .filter(PasswordCriteriaData::isCriteriaMet)
            .collect(Collectors.toList())

        // Each group is skipped, suffix included, when it is empty, so when no rule is met the
        // satisfied suffix is left out entirely.
        if (metCriteriaList.isNotEmpty()) {
            descriptionBuilder.append(" ")
            metCriteriaList.forEach {
                descriptionBuilder.append(it.criteriaText).append(" ")
            }
            descriptionBuilder.append(satisfiedCriteriaSuffix)
        }

        val nonMetCriteriaList = passwordCriteriaModelList
            .stream()
            .filter { !it.isCriteriaMet }
            .collect(Collectors.toList())

        if (nonMetCriteriaList.isNotEmpty()) {
            descriptionBuilder.append(" ")
            nonMetCriteriaList.forEach {
                descriptionBuilder.append(it.criteriaText).append(" ")
            }
            descriptionBuilder.append(unsatisfiedCriteriaSuffix)
        }

        // Finally, return the data class that will be consumed by the UI
        return PasswordValidatorUseCase.Result(
            isValid = password.isValidPassword,
            helperText = criteriaValidationSpannable,
            errorText = errorText,
            accessibilityText = descriptionBuilder.toString(),
        )
    }

    /**
     * Pairs a rule's display text with whether it passed; used only to split the rules into met
     * and unmet groups for the spoken summary.
     */
    data class PasswordCriteriaData(
        val criteriaText: String,
        val isCriteriaMet: Boolean,
    )

    inner class PasswordCriteriaModel
}
