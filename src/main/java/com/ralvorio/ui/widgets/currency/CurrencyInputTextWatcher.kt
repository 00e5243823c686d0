package com.ralvorio.ui.widgets.currency

import android.text.Editable
import android.widget.EditText

import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher

class CurrencyInputTextWatcher(val textInput: EditText) : SimpleTextWatcher() {
    val allowDecimals = true
    var maxDigits = -1

    private var isUpdating = false
    var hasValue = false

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return
        if (!textInput.hasFocus()) return

        if (isUpdating) {
            isUpdating = false
            return
        }
        isUpdating = true
        var amountText = editable.toString()
        amountText = amountText.replace(",", "")

        // Split input into dollar and cents parts.
        val (dollars, cents) = splitAmount(amountText)

        // Remove the leading zeros from the dollar part.
        // E.g. 004.00 becomes "4.00". 0.22 becomes ".22"
        val firstNonZeroCharIndex = run {
            for (i in dollars.indices) {
                val char = dollars[i]
                val valid = char != '0'
                if (valid) return@run i
            }
            return@run -1
        }
        var realDollarAmount = if (firstNonZeroCharIndex > -1) {
            dollars.substring(firstNonZeroCharIndex)
        } else {
            ""
        }

        // An empty dollar part is treated as zero dollars
        if (realDollarAmount.isBlank()) {
            amountText = if (cents.isNotBlank() && cents != "00") "0${amountText}" else "0"
            realDollarAmount = "0"
        }

        // Cut off the string so there won't be multiple periods.
        val split = amountText.split(".")
        // Check to see if there exists multiple decimal places and if so..
        if (split.size > 2) {
            // then cut off the string from the right
            amountText = amountText.substring(0, amountText.length - 1)
        }

        // Never allow more than two digits after the decimal
        if (cents.length > 2) {
            amountText = amountText.substring(0, amountText.length - 1)
        }

        // Cut off any leading zeros
        if (amountText.length > 1 && amountText[0] == '0' && amountText[1] != '.') {
            amountText = amountText.substring(1, amountText.length)
        }

        if (maxDigits > -1 && realDollarAmount.length > maxDigits) {
            // Subtract 1 so we remove the character they just inputted
            amountText = amountText.substring(0, amountText.length - 1)
            realDollarAmount = splitAmount(amountText).first
        }

        // Format string that is more than 3 digits with a comma
        if (realDollarAmount.length > 3) {
            val wholePart = realDollarAmount.substring(0, realDollarAmount.length - 3)
            val comma = realDollarAmount.substring(realDollarAmount.length - 3)
            val decimalParts = amountText.substring(realDollarAmount.length)
            amountText = "$wholePart,$comma$decimalParts"
        }

        var textToSet = "0"
        if (amountText.isBlank()) {
            hasValue = false
        } else {
            hasValue = true
            textToSet = amountText
        }

        if (!allowDecimals) {
            textToSet = textToSet.split(".")[0]
        }

        if (textInput.text.toString() != textToSet) {
            textInput.setText(textToSet)
        }
        textInput.setSelection(textInput.text.length)
        isUpdating = false
    }

    companion object {
        private fun splitAmount(str: String): Pair<String, String> {
            return if (str.contains('.')) {
                val (dollars, cents) = str.split('.')
                dollars to cents
            } else {
                str to ""
            }
        }
    }
}
