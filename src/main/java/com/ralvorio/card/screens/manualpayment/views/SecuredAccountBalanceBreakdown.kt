/*
 * Shows a bottom sheet breaking the amount available for payments into the secured account
 * balance, prefixed through a plus string, and the pending payment, prefixed through a minus
 * string. onCreateView inflates the layout, and the binding delegate maps it through
 * SecuredAccountBalanceBreakdownBinder. onViewCreated then fills the amounts from the DTO in the
 * arguments and configures the sheet.
 */
package com.ralvorio.card.screens.manualpayment.views

import com.ralvorio.ui.util.viewBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.utils.formatMoney
import com.landemex.R
import com.ralvorio.card.databinding.LayoutAvailableForPaymentsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.util.TypedValue

class SecuredAccountBalanceBreakdown() : BottomSheetDialogFragment() {

    private val binding by viewBinding(SecuredAccountBalanceBreakdownBinder
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.secured_account_balance_breakdown,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(com.landemex.util.extensions.BottomSheetDialogFragmentExtensions) { expandOnLayout() }
        binding.closeButton.setOnClickListener { dismiss() }

        LayoutAvailableForPaymentsBinding.bind(binding.layoutAvailableForPayments.rootView).apply {
            availableForPaymentsAmount.text = dto.availableForPaymentsAmount.formatMoney(true)
            securedAccountBalanceAmount.text = getString(
                R.string.plus,
                dto.securedAccountBalanceAmount.formatMoney(true)
            )
            pendingPaymentAmount.text = getString(
                R.string.minus,
                dto.pendingPaymentAmount.formatMoney(true)
            )
        }

        BottomSheetDialogFragmentExtensions.configure(this) { behavior ->
            behavior.apply {

                // Keeps the expanded sheet 48dp below the top, converted to pixels for the screen
                // density; at density 2.0 that is 96 px, and toInt drops any fraction.
                expandedOffset = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    48f,
                    requireContext().resources.displayMetrics
                ).toInt()

                // Opens fully expanded; with peekHeight 0, isHideable and skipCollapsed, dragging
                // down hides the sheet instead of stopping at a collapsed state.
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                isHideable = true
                skipCollapsed = true

            }
        }
    }

    /**
     * Reads the arguments on every access; when there are none, or the value is not this type, all
     * three amounts default to zero.
     */
    private val dto: SecuredAccountBalanceBreakdownDto
        get() = arguments?.get("KEY_DTO") as? SecuredAccountBalanceBreakdownDto
            ?: SecuredAccountBalanceBreakdownDto()

    companion object
}
