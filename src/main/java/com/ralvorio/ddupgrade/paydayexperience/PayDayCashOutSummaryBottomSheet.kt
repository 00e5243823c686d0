/*
 * Bottom sheet dialog fragment that shows a cash-out summary for one
 * DirectDepositTransactionModel. newInstance stores the model in the arguments under
 * "directDepositTransaction", and transactionDto reads it back from there. onCreate sets the
 * dialog style, onCreateView inflates the layout, and onViewCreated configures the sheet behaviour
 * and fills the views. In the list, the adapter gets one row per cashOutList entry, and the total
 * paid is shown below it; the close button dismisses the sheet.
 */
package com.ralvorio.ddupgrade.paydayexperience

import com.ralvorio.ui.util.viewBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.R
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.databinding.FragPaydayCashoutSummaryBinding
import com.ralvorio.ddupgrade.models.DirectDepositTransactionModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PayDayCashOutSummaryBottomSheet : BottomSheetDialogFragment() {

    /**
     * Binds to the view that onCreateView inflates, so it must only be used after that, as
     * onViewCreated does.
     */
    val binding: FragPaydayCashoutSummaryBinding by viewBinding(FragPaydayCashoutSummaryBinding::bind)

    // Read from the fragment arguments on every access; missing or mistyped values are an error.
    private val transactionDto: DirectDepositTransactionModel
        get() {
            val value = arguments?.get("directDepositTransaction") as? DirectDepositTransactionModel
            return value ?: throw RalvorioException("Unable to get directDepositTransaction from bundle argument")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The module's R is fully qualified here because the imported R is the design module's.
        return inflater.inflate(com.ralvorio.ddupgrade.R.layout.frag_payday_cashout_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(BottomSheetDialogFragmentExtensions) {
            // The sheet opens expanded and skips the collapsed state; with dragging off, it can't
            // be swiped shut, and closeButton dismisses it.
            expandOnLayout {
                isHideable = true
                skipCollapsed = true
                isDraggable = false
            }
        }

        // Fits here because the adapter's list never changes after it is set.
        binding.cashOutSummaryList.setHasFixedSize(true)
        // Each transactionDto access reads the bundle again and throws RalvorioException if the
        // model is missing or of the wrong type.
        binding.cashOutSummaryList.adapter = PayDayCashOutSummaryAdapter(transactionDto.cashOutList)

        binding.closeButton.setOnClickListener { dismiss() }
        binding.totalPaidToRalvorioAmount.text =
            transactionDto.amountPaidToRalvorio.formatMoney(true, false, false, false, false)
    }

    companion object {
        fun newInstance(directDepositTransactionModel: DirectDepositTransactionModel): PayDayCashOutSummaryBottomSheet {
            return PayDayCashOutSummaryBottomSheet().apply {
                arguments = Bundle().apply {
                    // The key must match the one the transactionDto getter reads, or every access
                    // to it throws.
                    putParcelable("directDepositTransaction", directDepositTransactionModel)
                }
            }
        }
    }
}
