/*
 * Validates an SSN field on every focus change and after every text change, marking the layout
 * valid or invalid and passing the result to onSsnValid. SsnTextWatcher is added through the
 * layout, while the validating watcher goes directly onto the EditText.
 */
package com.ralvorio.ui.util.validators

import android.view.View
import android.text.Editable
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.isValidUSSocialSecurityNumber
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.ui.widgets.ssn.SsnTextWatcher

class SsnValidator(
    private val textInputLayout: RalvorioTextInputLayout,
    private val onSsnValid: (isValid: Boolean) -> Unit = {}
) {

    init {
        textInputLayout.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ -> validateSsn() }

        textInputLayout.addTextWatcher(SsnTextWatcher())

        textInputLayout.editText?.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    validateSsn()
                }
            }
        )
    }

    fun validateSsn() {
        val editText = textInputLayout.editText
        // With no EditText or no text the field counts as invalid, yet the layout is still styled
        // and onSsnValid still receives false.
        val isValid = if (editText == null || editText.text == null) {
            false
        } else {
            editText.text!!.isValidUSSocialSecurityNumber()
        }
        RalvorioTextInputLayout.applyValidity(textInputLayout, isValid)
        onSsnValid(isValid)
    }
}
