/*
 * A selectable card that shows one payment option: a title, a description and up to three balance
 * lines, which the caller fills through the setters. The init block inflates the item layout into
 * the card and caches the text views. setSelected forwards the selected state to the inner
 * container. Each setter ignores blank text, so the view keeps whatever it already showed.
 */
package com.landemex.ui.fragments.medicalbilling.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.landemex.R
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank

class FinalReportPaymentOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var titleTv: TextView? = null
    private var descriptionTv: TextView? = null
    private var preNegotiatedBalanceTv: TextView? = null
    private var outstandingBalanceTv: TextView? = null
    private var savingsTv: TextView? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_payment_option_item, this, true)

        titleTv = findViewById(R.id.paymentOptionItemTitle)
        descriptionTv = findViewById(R.id.paymentOptionItemDescription)
        preNegotiatedBalanceTv = findViewById(R.id.paymentOptionPreNegotiatedBalance)
        outstandingBalanceTv = findViewById(R.id.paymentOptionOutstandingBalance)
        savingsTv = findViewById(R.id.paymentOptionTotalSavings)

        // This makes the card respond to taps even before any click listener is attached.
        isClickable = true
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // The container is looked up on every selection change and set explicitly, so its own
        // selected-state styling follows the card.
        val container: ConstraintLayout = findViewById(R.id.payment_option_container)
        container.isSelected = selected
    }

    fun setPaymentOptionTitle(text: String) {
        if (text.isNotNullOrBlank()) {
            titleTv?.text = text
        }
    }

    fun setPaymentOptionDescription(text: String) {
        if (text.isNotNullOrBlank()) {
            descriptionTv?.text = text
        }
    }

    fun setPreNegotiatedBalance(text: String) {
        if (text.isNotNullOrBlank()) {
            // These setters only ever make balance lines visible and never hide them again. A
            // blank value leaves the line in whatever visibility it already had.
            preNegotiatedBalanceTv?.visibility = View.VISIBLE

            preNegotiatedBalanceTv?.text = text
            // Apply strikethrough on pre-negotiated balance
            preNegotiatedBalanceTv?.apply {
                // OR-ing the flag keeps the existing paint flags, so repeated calls change nothing
                // further.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    fun setOutstandingBalance(text: String) {
        if (text.isNotNullOrBlank()) {
            outstandingBalanceTv?.visibility = View.VISIBLE
            outstandingBalanceTv?.text = text
        }
    }

    fun setSavingsText(text: String) {
        if (text.isNotNullOrBlank()) {
            // Savings follows the same show-only rule as the balances. Once shown, the line stays
            // visible even if later text is blank.
            savingsTv?.visibility = View.VISIBLE
            savingsTv?.text = text
        }
    }
}
