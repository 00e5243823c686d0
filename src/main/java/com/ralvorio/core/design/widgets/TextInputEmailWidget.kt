package com.ralvorio.core.design.widgets

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText

import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.isValidEmail

/**
 * E-mail field (the designInputEmail view inside an e-mail text input layout) that reports its
 * validity after every edit. The screen's pre-validator gates it: an address counts as valid only
 * while the pre-validator holds (the e-mail the screen knows to be verified).
 */
class TextInputEmailWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : InputValidatorLayout(context, attrs, defStyleAttr) {

    private val editText: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    private var preValidator: () -> Boolean = { true }

    override var inputValidListener: ((InputValidatorState) -> Unit)? = null

    override fun isInputValid(): Boolean = preValidator() && editText.text.isValidEmail()

    init {
        addView(editText)
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                updateForTextChange()
            }
        })
    }

    /** Sets the check that runs before the e-mail format check, and reports the state again. */
    fun setPreValidator(preValidator: () -> Boolean) {
        this.preValidator = preValidator
        updateForTextChange()
    }

    private fun updateForTextChange() {
        inputValidListener?.invoke(
            if (isInputValid()) InputValidatorState.VALID else InputValidatorState.NORMAL
        )
    }
}
