/*
 * Turns the sheet's inflated root into a binding by finding three required children in order: the
 * close button, the nested available-for-payments layout and the secondary title. A failed lookup
 * skips the rest. The root must be a LinearLayout for the cast to succeed.
 */
package com.ralvorio.card.screens.manualpayment.views

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.landemex.R
import com.ralvorio.card.databinding.SecuredAccountBalanceBreakdownBinding
import com.ralvorio.card.databinding.LayoutAvailableForPaymentsBinding

internal object SecuredAccountBalanceBreakdownBinder :
    (View) -> SecuredAccountBalanceBreakdownBinding {
    override fun invoke(rootView: View): SecuredAccountBalanceBreakdownBinding {
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.close_button
        val closeButton = ViewBindings.findChildViewById<ImageView>(rootView, id)
        if (closeButton != null) {
            id = R.id.layout_available_for_payments
            val layoutView = ViewBindings.findChildViewById<View>(rootView, id)
            if (layoutView != null) {
                // The nested layout gets its own binding before the title is looked up.
                val layoutAvailableForPayments = LayoutAvailableForPaymentsBinding.bind(layoutView)
                id = R.id.secondary_title_text_view
                val secondaryTitleTextView = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (secondaryTitleTextView != null) {
                    return SecuredAccountBalanceBreakdownBinding(
                        rootView as LinearLayout,
                        closeButton,
                        layoutAvailableForPayments,
                        secondaryTitleTextView
                    )
                }
            }
        }
        // id still holds the lookup that failed; if only the title is missing, the message names
        // secondary_title_text_view.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
