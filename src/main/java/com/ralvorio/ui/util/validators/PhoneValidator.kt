/*
 * Sets up a phone field so that every focus change and every text change revalidates it, marks the
 * layout valid or invalid and reports the result to onPhoneValid. It also shows a coloured phone
 * prefix, attaches the US as-you-type formatter and limits input with the +1 filter and a
 * 14-character cap.
 */
package com.ralvorio.ui.util.validators

import android.view.View
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.isValidPhoneNumber
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.ui.R

class PhoneValidator(
    private val textInputLayout: RalvorioTextInputLayout,
    private val onPhoneValid: (isValid: Boolean) -> Unit = {}
) {

    init {
        textInputLayout.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ -> validatePhone() }

        textInputLayout.addTextWatcher(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    validatePhone()
                }
            }
        )

        // A single empty state set matches every view state, so the prefix is night_rider whether
        // or not the field is focused or enabled.
        val states = arrayOf(intArrayOf())
        val colors = intArrayOf(textInputLayout.context.getColor(R.color.night_rider))

        textInputLayout.prefixText = textInputLayout.context.getString(R.string.prefix_phone)
        textInputLayout.setPrefixTextColor(ColorStateList(states, colors))

        textInputLayout.setPrefixTextAppearance(R.style.TextAppearance_Montserrat_Black15Dark)

        textInputLayout.editText?.apply {
            addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))
            // Assigning filters replaces any the EditText already had. The filters apply in array
            // order, so +1 is stripped before the length is capped. A cap of 14 fits a ten-digit
            // number formatted as "(555) 123-4567".
            filters =
                arrayOf(
                    PhoneNumberInputFilter(),
                    InputFilter.LengthFilter(14)
                )
        }
    }

    fun validatePhone() {
        val editText = textInputLayout.editText
        // A missing EditText or text counts as invalid, and onPhoneValid is still called with
        // false.
        val isValid = if (editText == null || editText.text == null) {
            false
        } else {
            editText.text!!.isValidPhoneNumber(true)
        }
        RalvorioTextInputLayout.applyValidity(textInputLayout, isValid)
        onPhoneValid(isValid)
    }
}
