/*
 * A clickable tile that inflates a label and amount layout into itself, then lets callers set a
 * cent amount as text and switch the label's background between selected and unselected.
 */
package com.ralvorio.cashout.tip

import com.ralvorio.cashout.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

class TipConfirmationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val labelView: TextView?
    private val amountView: TextView?

    init {
        // Inflation attaches the layout to this view, so it must run before the lookups below; a
        // missing id leaves a field null and its setter silently does nothing.
        View.inflate(context, R.layout.view_transfer_unit, this)
        isClickable = true
        labelView = findViewById(R.id.transfer_unit_label_text)
        amountView = findViewById(R.id.transfer_unit_amount_text)
    }

    fun setAmountInCents(cents: Cents) {
        // The check is on whole units: 1500 cents takes the hidden-cents branch, while 1550 takes
        // the shown-cents branch.
        amountView?.text =
            if (cents.value % 100 == 0) cents.formatMoney(forceHideCents = true)
            // Whole amounts are shown without cents; otherwise the first character of the formatted amount is dropped
            else cents.formatMoney(forceShowCents = true).drop(1)
    }

    fun setAsSelected(asSelected: Boolean) {
        val bgDrawable = if (asSelected) R.drawable.tip_selected_bg else R.drawable.tip_unselected_bg
        labelView?.setBackgroundResource(bgDrawable)
    }
}
