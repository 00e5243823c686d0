/*
 * Validates a password field after each text change through a use case from ArchUiModule, and
 * shows the result as helper text, a spoken announcement and, optionally, a valid or invalid
 * state. The text watcher calls validatePassword, which returns null when the layout has no
 * EditText. Otherwise the result is styled only when shouldShowSuccess is set, but it is always
 * passed to onPasswordValid.
 */
package com.ralvorio.ui.util.validators

import android.text.Editable
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.ui.R
import com.ralvorio.ui.di.ArchUiModule
import com.ralvorio.ui.usecase.PasswordValidatorUseCase

class PasswordValidator(
    @JvmField val textInputLayout: RalvorioTextInputLayout,
    @JvmField val shouldShowSuccess: Boolean = true,
    @JvmField val onPasswordValid: (isValid: Boolean) -> Unit
) {

    private val useCase: PasswordValidatorUseCase =
        ArchUiModule.providePasswordValidatorUseCase(textInputLayout.context)

    init {
        textInputLayout.editText?.onFocusChangeListener =
            PasswordFocusChangeListener(this, 0)

        textInputLayout.addTextWatcher(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    // A null result means there is no EditText, so both the styling and the
                    // callback are skipped.
                    val result = validatePassword() ?: return
                    if (shouldShowSuccess) {
                        RalvorioTextInputLayout.applyValidity(textInputLayout, result.isValid)
                    }
                    onPasswordValid(result.isValid)
                }
            }
        )

        textInputLayout.editText?.onFocusChangeListener =
            PasswordFocusChangeListener(this, 1)
    }

    fun validatePassword(): PasswordValidatorUseCase.Result? {
        val password = textInputLayout.editText?.text?.toString() ?: return null

        // The use case gets the critical_yellow and white colours along with the raw password, and
        // returns the helper text, accessibility text and validity together.
        val color = textInputLayout.context.getColor(R.color.critical_yellow)
        val neutralColor = textInputLayout.context.getColor(R.color.white)
        val result = useCase.validatePassword(color, neutralColor, password)

        textInputLayout.helperText = result.helperText

        // An empty field still gets new helper text, but nothing is announced.
        if (password.isNotEmpty()) {
            textInputLayout.announceForAccessibility(result.accessibilityText)
        }
        return result
    }
}
