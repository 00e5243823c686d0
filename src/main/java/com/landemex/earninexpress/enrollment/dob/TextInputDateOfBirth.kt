/*
 * A date-of-birth entry widget that inflates its own layout and re-validates the text on every
 * edit and every focus change. Input shorter than 10 characters counts as not valid but shows no
 * error, so nothing is flagged while the user is still typing. Full-length input is parsed
 * strictly as MM/dd/uuuu and must fall between 100 years ago and 18 years ago. Each result goes to
 * onDobValid, and errors also show a message and turn the bottom line red.
 */
package com.landemex.earninexpress.enrollment.dob

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.landemex.earninexpress.R
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.ResolverStyle

class TextInputDateOfBirth @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The year is "uuuu", not "yyyy", because the STRICT resolver needs an era to resolve
         * "yyyy" and would reject every date.
         */
        private const val DOB_DATE_FORMAT = "MM/dd/uuuu"
        private const val MAX_AGE_SUPPORTED = 100L
        private const val MIN_AGE_SUPPORTED = 18L
    }

    internal val editText: EditText
    private val errorTextView: TextView
    private val bottomLine: View

    var onDobValid: ((Boolean) -> Unit)? = null

    init {
        inflate(context, R.layout.widget_dob_input_field, this)
        editText = findViewById(R.id.design_dob_input_field)
        errorTextView = findViewById(R.id.error_text)
        bottomLine = findViewById(R.id.bottom_line)

        editText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // Runs on both gaining and losing focus.
                updateForTextChange()
            }
        }
        // Added before the validating watcher, so TextView calls it first on each change.
        editText.addTextChangedListener(DateTextWatcher())
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateForTextChange()
            }
        })
    }

    var text: String
        get() = editText.text.toString()
        set(value) {
            // setText fires the text watchers, so setting text from code also validates it and
            // calls onDobValid.
            editText.setText(value)
        }

    internal fun updateForTextChange() {
        val enteredDob = editText.text.toString()
        // A complete date is 10 characters long (MM/dd/yyyy)
        if (enteredDob.length < 10) {
            invokeIsValid(false)
            hideError()
        } else {
            isValidDateOfBirth(enteredDob)
        }
    }

    private fun isValidDateOfBirth(enteredDate: String) {
        val formatter = DateTimeFormatter.ofPattern(DOB_DATE_FORMAT, Locale.US)
        val dob: LocalDate
        try {
            // STRICT rejects impossible dates such as 02/30 instead of adjusting them, so they
            // land in the invalid-date branch.
            dob = LocalDate.parse(enteredDate, formatter.withResolverStyle(ResolverStyle.STRICT))
        } catch (exception: Exception) {
            showError(R.string.enrollment_dob_invalid_date_error_message)
            return
        }

        // A birth date exactly 100 years before today passes; one day earlier fails.
        val minDob = LocalDate.now().minusYears(MAX_AGE_SUPPORTED)
        if (dob.isBefore(minDob)) {
            showError(R.string.enrollment_dob_past_not_alive_to_enroll_error_message)
            return
        }

        // Checked before the minimum age, so a future date gets the future-date message, not the
        // age message.
        if (dob.isAfter(LocalDate.now())) {
            showError(R.string.enrollment_dob_future_error_message)
            return
        }

        // The date of the 18th birthday. Someone born exactly 18 years before today passes; one
        // day later fails.
        val age = dob.plusYears(MIN_AGE_SUPPORTED)
        if (LocalDate.now().isBefore(age)) {
            showError(R.string.enrollment_dob_min_age_error_message)
            return
        }

        hideError()
        invokeIsValid(true)
    }

    private fun invokeIsValid(isValid: Boolean) {
        onDobValid?.invoke(isValid)
    }

    private fun showError(@StringRes errorMessage: Int) {
        // Every error path reports not valid before updating the views.
        invokeIsValid(false)
        errorTextView.text = context.getString(errorMessage)
        bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.ralvorio_red))
        errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.ralvorio_blue))
        errorTextView.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the callback on detach so the widget stops holding its owner.
        onDobValid = null
    }

}
