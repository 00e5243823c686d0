package com.ralvorio.ui.usecase

import androidx.annotation.ColorInt

/**
 * [PasswordValidatorUseCase] is related to the validations of a password's criteria.
 */
interface PasswordValidatorUseCase {

    /**
     * [validatePassword] validates if the password meets the 4 criteria and returns a
     * data class that can be consumed by the UI for the correct information to be displayed.
     *
     * @param satisfiedColor The color when the criteria is satisfied
     * @param unsatisfiedColor The color when the criteria is not satisfied
     * @param password The password being evaluated
     * @return A data class [PasswordValidatorUseCase.Result] that can be consumed by the UI.
     */
    fun validatePassword(
        @ColorInt satisfiedColor: Int,
        @ColorInt unsatisfiedColor: Int,
        password: String,
    ): Result

    /**
     * [Result] is a data class that represents the result containing all information needed by the
     * consumer of [PasswordValidatorUseCase.validatePassword].
     *
     * @property isValid if the password is valid
     * @property helperText a [CharSequence] that contains all of the styled criteria for displaying
     *           to the UI. Should be set as the helper/supporting text on the input.
     * @property errorText the error for the input, or an empty string if there is none
     * @property accessibilityText a [String] that represents the complete status for all criteria.
     *           Is meant to be consumed and presented just once and help the accessibility for the
     *           input by having an uninterrupted view of the status of the validation.
     */
    data class Result(
        val isValid: Boolean,
        val helperText: CharSequence,
        val errorText: String,
        val accessibilityText: String,
    )
}
