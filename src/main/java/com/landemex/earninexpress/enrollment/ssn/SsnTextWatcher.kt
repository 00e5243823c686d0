/*
 * Formats typed input as an SSN by stripping non-digits and inserting dashes after the third and
 * fifth digits, rewriting the whole editable each time text is added.
 */
package com.landemex.earninexpress.enrollment.ssn

import android.text.Editable
import android.text.TextWatcher

internal class SsnTextWatcher : TextWatcher {

    private var isRunning = false
    private var isDeleting = false

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Removing more characters than are inserted counts as deleting, which skips formatting so
        // that dashes can be erased.
        isDeleting = count > after
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (isRunning || isDeleting) {
            return
        }

        // Guards against re-entry, since clear and append below fire this watcher again.
        isRunning = true

        val rawSsn = editable.toString()
        val ssn = StringBuilder()
        var digitIndex = 0
        rawSsn.replace(numbersOnlyRegex, EMPTY_STRING).forEach { digit ->
            ssn.append(digit)
            digitIndex++
            if (digitIndex == 3 || digitIndex == 5) {
                ssn.append(SSN_SEPARATOR)
            }
        }

        editable?.clear()
        editable?.append(ssn)

        isRunning = false
    }

    companion object {
        private val numbersOnlyRegex = "[\\D]".toRegex()
        private const val SSN_SEPARATOR = "-"

        private const val EMPTY_STRING = ""
    }

}
