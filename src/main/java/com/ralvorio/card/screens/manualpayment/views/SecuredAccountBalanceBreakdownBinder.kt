package com.ralvorio.card.screens.manualpayment.views

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.ralvorio.balanceshieldV3.compose.BalanceShieldPaymentDetailsKt
import com.ralvorio.card.databinding.SecuredAccountBalanceBreakdownBinding
import com.ralvorio.tracking.models.UserPressedHelpButtonParameters
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Builds SecuredAccountBalanceBreakdownBinding from a view; it is passed as a (View) -> binding
 * function where the fragment's binding is created.
 */
internal object SecuredAccountBalanceBreakdownBinder :
    FunctionReferenceImpl(
        1,
        SecuredAccountBalanceBreakdownBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lcom/ralvorio/card/databinding/SecuredAccountBalanceBreakdownBinding;",
        0
    ),
    (View) -> SecuredAccountBalanceBreakdownBinding {
    /**
     * Looks up the required children in order and stops at the first missing one. The root must be
     * a LinearLayout, otherwise the cast throws.
     */
    override fun invoke(p1: View): SecuredAccountBalanceBreakdownBinding {
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = BalanceShieldPaymentDetailsKt.close_button
        val closeButton = ViewBindings.findChildViewById<ImageView>(p1, id)
        if (closeButton != null) {
            id = BalanceShieldPaymentDetailsKt.layout_available_for_payments
            val layoutView = ViewBindings.findChildViewById<View>(p1, id)
            if (layoutView != null) {
                // The nested layout is bound through its own binder before the next child is
                // checked.
                val layoutAvailableForPayments = UserPressedHelpButtonParameters.bind(layoutView)
                id = BalanceShieldPaymentDetailsKt.secondary_title_text_view
                val secondaryTitleTextView = ViewBindings.findChildViewById<TextView>(p1, id)
                if (secondaryTitleTextView != null) {
                    return SecuredAccountBalanceBreakdownBinding(
                        p1 as LinearLayout,
                        closeButton,
                        layoutAvailableForPayments,
                        secondaryTitleTextView
                    )
                }
            }
        }
        // id still holds the id of the lookup that failed.
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
