/*
 * Text watcher for Stripe's expiry field. On every edit, deletions included, it reports whether
 * the date is valid, plus the month and year only when it is; otherwise both are null.
 */
package com.ralvorio.debitcard.ui.compose

import android.text.Editable
import com.ralvorio.debitcard.ui.model.DebitCardExpiryChangedEvent
import com.stripe.android.view.ExpiryDateEditText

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
        // Month and year are taken only when the field reports a valid date, so partial input such
        // as a lone month yields nulls.
        val (month, year) = if (expiryDateEditText.isDateValid) {
            // The pair holds month first and year second; a null pair yields null for both.
            Pair(validDateFields?.first, validDateFields?.second)
        } else {
            Pair(null, null)
        }

        val cardExpiryDate = DebitCardExpiryChangedEvent(isExpiryDateValid = expiryDateEditText.isDateValid, expMonth = month, expYear = year)

        onChanged(cardExpiryDate)
    }

    override fun afterTextChanged(s: Editable?) {
        // unused
    }
}
