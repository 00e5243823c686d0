/*
 * Text watcher for the card number field of a Stripe card widget. On every text change it first
 * forwards the widget's current card icon, if one is set, and then reports the new number with its
 * validity from Stripe's card check.
 */
package com.ralvorio.debitcard.ui.compose

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.stripe.android.CardUtils
import com.ralvorio.debitcard.ui.model.DebitCardNumberChangedEvent
import com.stripe.android.R
import com.stripe.android.view.CardInputWidget

class CardNumberTextWatcher(
    val widget: CardInputWidget,
    val onChanged: (DebitCardNumberChangedEvent) -> Unit,
    val onDone: (Drawable) -> Unit,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        widget.findViewById<ImageView>(R.id.iv_card_icon).drawable?.let {
            onDone(it)
        }
        val cardNumber = s.toString()

        // Validity is worked out again from the full text on every change.
        val event = DebitCardNumberChangedEvent(cardNumber = cardNumber, isCardNumberValid = CardUtils.isValidCardNumber(cardNumber))
        onChanged(event)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
