package com.ralvorio.debitcard.ui.compose

import android.text.Editable
import com.ralvorio.debitcard.ui.model.DebitCardExpiryChangedEvent
import com.stripe.android.view.ExpiryDateEditText

/**
 * Reports every edit, including incomplete or invalid dates.
 */
class ExpiryDateTextWatcher(
    private val expiryDateEditText: ExpiryDateEditText,
    private val onChanged: (DebitCardExpiryChangedEvent) -> Unit,
) :
    android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // unused
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val validDateFields = expiryDateEditText.validDateFields
        // Month and year are taken only when the date is valid, so an invalid event never carries
        // stale fields.
        val (month, year) = if (expiryDateEditText.isDateValid) {
            // Index 0 is month and 1 is year; getOrNull yields null for a null or short array.
            Pair(validDateFields?.getOrNull(0), validDateFields?.getOrNull(1))
        } else {
            Pair(null, null)
        }

        val cardExpiryDate = DebitCardExpiryChangedEvent(isValid = expiryDateEditText.isDateValid, month = month, year = year)

        onChanged(cardExpiryDate)
    }

    override fun afterTextChanged(s: Editable?) {
        // unused
    }
}
