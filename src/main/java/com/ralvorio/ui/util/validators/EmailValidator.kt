package com.ralvorio.ui.util.validators

import android.text.Editable
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout

/**
 * @param textInputLayout: this is the EMail TextInputLayout
 * @param onEmailValid: Triggered whenever the EMail is deemed valid or not
 * @param isValidEmail: this is an extended validation which is also factored into the enable or
 * disabled state
 * @param preValidator: this is a pre validation (tests that must occurs first) for valid EMails
 */
class EmailValidator(private val textInputLayout: RalvorioTextInputLayout) {

    var onEmailValid: ((Boolean) -> Unit)? = null

    var preValidator: ((String) -> Boolean)? = null
    /**
     * Default email check; it is combined with the not-blank check, so both must pass.
     */
    var isValidEmail: (CharSequence) -> Boolean = { text -> text.isValidEmail() }

    /**
     * Setup focus and text change listeners
     */
    init {
        with(textInputLayout) {
            // Gaining or losing focus re-runs validation.
            editText?.setOnFocusChangeListener { _, _ ->
                updateForTextChange()
            }

            addTextWatcher(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    updateForTextChange()
                }
            })
        }
    }

    fun updateForTextChange() {
        // Without a pre-validator, pre-validation always passes.
        val preValidateValid = preValidator?.invoke(
            textInputLayout.editText?.text.toString()
        ) ?: true

        val enteredEmail = textInputLayout.editText?.text.toString()

        val isEmailValid = enteredEmail.isNotNullOrBlank() && isValidEmail(enteredEmail)

        // When pre-validation fails, the layout's success and error state is left unchanged.
        if (preValidateValid) {
            when (isEmailValid) {
                true -> {
                    RalvorioTextInputLayout.applyValidity(textInputLayout, true)
                }
                else -> {
                    // An invalid email clears any error and the success mark rather than showing
                    // an error.
                    textInputLayout.error = null
                    RalvorioTextInputLayout.applyValidity(textInputLayout, false)
                }
            }
        }

        // Always fires, even when pre-validation fails, and reports only the email check.
        onEmailValid?.invoke(isEmailValid)
    }
}
