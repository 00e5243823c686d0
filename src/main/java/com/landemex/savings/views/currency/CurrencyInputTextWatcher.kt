package com.landemex.savings.views.currency

import android.text.Editable
import android.widget.EditText
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher

class CurrencyInputTextWatcher(
    private val textInput: EditText,
    private val decimalCount: Int
) : SimpleTextWatcher() {

    var hasEnteredCharacter: Boolean = false
    private var ignoreIteration = false

    var maxDollarDigits: Int = -1

    override fun afterTextChanged(editable: Editable?) {
        if (!textInput.hasFocus()) return

        // The afterTextChanged method gets called every-time we change the target text (.setText()), so we can expect an entry, then an exit, etc...
        // So we need an override, in-case we're updating to a new text intentionally
        if (ignoreIteration) {
            ignoreIteration = false
            return
        }

        ignoreIteration = true

        val currentEntry = editable.toString().replace(",", "")

        var (dollars, cents) = getDollarsAndCents(currentEntry)

        val notZeroIndex =
            dollars.withIndex().firstOrNull { it.value != '0' }?.index ?: -1

        dollars = if (notZeroIndex > -1) dollars.substring(notZeroIndex) else ""

        // User just deleted everything so we want to re-add a zero
        val updatedEntry = when {
            dollars.isNotBlank() -> currentEntry
            cents.isNotBlank() && cents != "00" -> {
                dollars = "0"
                "0$currentEntry"
            }
            else -> {
                dollars = "0"
                "0"
            }
        }

        // Allow only one period
        var formattedEntry =
            if (updatedEntry.split('.').size > 2) updatedEntry.substring(0, updatedEntry.length - 1) else updatedEntry

        // Don't allow more decimal places than decimalCount
        if (cents.length > decimalCount) {
            formattedEntry = formattedEntry.substring(0, formattedEntry.length - 1)
        }

        // Drop a leading zero unless it precedes the decimal point
        if (formattedEntry.length > 1 && formattedEntry[0] == '0' && formattedEntry[1] != '.') {
            formattedEntry = formattedEntry.substring(1, formattedEntry.length)
        }

        // Enforce the maximum number of dollar digits
        if (maxDollarDigits > -1 && dollars.length > maxDollarDigits) {
            formattedEntry = formattedEntry.substring(0, formattedEntry.length - 1)
            dollars = getDollarsAndCents(formattedEntry).first
        }

        // Insert a thousands separator
        if (dollars.length > 3) {
            val lastIndex = dollars.length - 3
            formattedEntry = "${dollars.substring(0, lastIndex)},${dollars.substring(lastIndex)}${formattedEntry.substring(
                    dollars.length
                )}"
        }

        if (formattedEntry.isNotBlank()) {
            hasEnteredCharacter = true
        } else {
            hasEnteredCharacter = false
            formattedEntry = "0"
        }

        if (textInput.text.toString() != formattedEntry) textInput.setText(formattedEntry)

        textInput.setSelection(textInput.text.length)

        ignoreIteration = false
    }

    /**
     * Returns dollars and cents respectively
     */
    private fun getDollarsAndCents(text: String): Pair<String, String> =
        if (text.contains('.')) {
            val splitEntry = text.split('.')
            splitEntry[0] to splitEntry[1]
        } else {
            text to ""
        }
}
