/*
 * Handles the keyboard Done action on the expiry field by moving focus away from it and hiding the
 * soft keyboard.
 */
package com.ralvorio.debitcard.ui.compose

import com.ralvorio.debitcard.R
import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.ExpiryDateEditText

@Suppress("DEPRECATION")
class ExpiryDateEditorActionListener(
    val expiryDateEditText: ExpiryDateEditText,
    val cardInputWidget: CardInputWidget,
    val context: Context,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?,
    ): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            // No window token means the field is detached, so these steps are skipped, yet Done is
            // still consumed.
            expiryDateEditText.windowToken?.let { windowToken ->
                val cardNumberEditText = cardInputWidget.findViewById<CardNumberEditText>(R.id.et_card_number)
                // Requesting focus on the card number field first takes focus away from the expiry
                // field, and then that focus is cleared.
                cardNumberEditText.requestFocus()
                cardNumberEditText.clearFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
            true
        } else {
            // Other actions return false, so default handling still runs.
            false
        }
    }
}
