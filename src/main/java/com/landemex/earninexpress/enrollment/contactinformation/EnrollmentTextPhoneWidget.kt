/*
 * Builds a phone number input row from an inflated layout, formats typed digits as a phone number,
 * and reports validity to whoever sets onPhoneValid. Both text edits and focus changes go through
 * updateForTextChange, which re-checks the current text each time, so the callback can fire
 * repeatedly with the same value. The bottom line shows only while the field has focus, and the
 * caller controls the valid icon through controlValidIconVisibility.
 */
package com.landemex.earninexpress.enrollment.contactinformation

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.landemex.earninexpress.R
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.isValidUSPhoneNumber
import com.google.android.material.textfield.TextInputEditText

/***
 * A phone number input form element for Enrollment/Apply
 * with [defStyleAttr] param for the customized styles
 */
class EnrollmentTextPhoneWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var textView: TextView? = null
    var editText: TextInputEditText? = null
    var bottomBar: View? = null
    var validIcon: ImageView? = null

    /**
     * Set by the owner; while it is null, validity results are dropped.
     */
    var onPhoneValid: ((isValid: Boolean) -> Unit)? = null

    init {
        // Inflate the widget_enrollment_phone layout
        inflate(context, R.layout.widget_enrollment_phone, this)

        setBackgroundColor(ContextCompat.getColor(context, R.color.ralvorio_background))

        // Initiate editText, bottomBar, and validIcon variables
        editText = findViewById(R.id.enrollment_widget_phone_edit_text)
        bottomBar = findViewById(R.id.bottom_line)
        validIcon = findViewById(R.id.valid_icon_image_view)

        // Runs both when the field gains focus and when it loses focus, so leaving the field also
        // re-reports validity.
        editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

            updateForTextChange()

            if (hasFocus) {
                bottomBar?.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the line's space in the layout, so the row height does not
                // change with focus, unlike the GONE used for the valid icon.
                bottomBar?.visibility = View.INVISIBLE
            }
        }

        editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                updateForTextChange()
            }
        })
        editText?.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }

    fun controlValidIconVisibility(show: Boolean) {
        if (show) {
            validIcon?.visibility = View.VISIBLE
        } else {
            validIcon?.visibility = View.GONE
        }
    }

    // Run any required action for all text change events
    internal fun updateForTextChange() {
        // Report whether the phone number in editText is valid
        onPhoneValid?.invoke(isInputValid())
    }

    /**
     * A missing edit text or null text counts as invalid.
     */
    private fun isInputValid(): Boolean {
        return editText?.text?.let {
            it.isValidUSPhoneNumber()
        } ?: false
    }
}
