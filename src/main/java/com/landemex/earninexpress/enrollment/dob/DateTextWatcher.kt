package com.landemex.earninexpress.enrollment.dob

import android.text.Editable
import android.text.TextWatcher

class DateTextWatcher : TextWatcher {
    companion object {
        private const val DATE_SEPARATOR = "/"
        private const val EMPTY_STRING = ""
        private val numbersOnlyRegex = "[\\D]".toRegex()
    }

    private var isDeleting = false
    private var isRunning = false

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        // More characters removed than inserted marks a deletion; formatting is skipped then so
        // backspace can remove a separator.
        isDeleting = count > after
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (!isRunning && !isDeleting) {
            // clear() and append() below fire this watcher again; the flag stops that nested call
            // from reformatting.
            isRunning = true
            // Retrieve the whole string from the editable passed as a param
            val stringEditable = editable.toString()

            // Remove all non-digit characters from the passed editable
            val textWithoutSymbols = stringEditable.replace(numbersOnlyRegex, EMPTY_STRING)

            // Make a target string
            val formatted = StringBuilder()

            // Manually add '/' where appropriate
            for ((index, char) in textWithoutSymbols.withIndex()) {
                formatted.append(char)
                when (index) {
                    // After the 2nd and 4th digit, e.g. "12252000" becomes "12/25/2000"; a slash
                    // is appended right after "12". Length is not capped.
                    1, 3 -> formatted.append(DATE_SEPARATOR)
                    else -> { /** not appending any string */ }
                }
            }

            // Remove all characters from the Editable object and append the target string on it
            editable?.clear()
            editable?.append(formatted)
            isRunning = false
        }
    }
}
