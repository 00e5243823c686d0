/*
 * Shows a bottom sheet about an upcoming debit. It reads a Cents amount and a date string from its
 * arguments, formats the amount as money and puts both into the body text. The dialog uses the
 * same bottom sheet theme as the other sheets, and the view is inflated from its layout and
 * reached through a view binding. The close and confirm buttons both just dismiss the sheet.
 * Callers must fill the arguments under the companion's keys before showing it.
 */
package com.ralvorio.bankconnection.chime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.bankconnection.databinding.FragChimeInfoBottomSheetDialogBinding
import com.landemex.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.ui.util.setHtmlText
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog

class ChimeInfoBottomSheetDialogFragment : BottomSheetDialogFragment() {

    // 2132017900: bottom sheet dialog theme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), 2132017900)
    private val binding by viewBinding(FragChimeInfoBottomSheetDialogBinding::bind)

    // 2131558676: layout of this bottom sheet
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(2131558676, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required. A missing value, or one of the wrong type, throws
        // RalvorioException instead of showing a partly filled sheet.
        val amountInCents = arguments?.get(CHIME_INFO_AMOUNT_KEY) as? Cents
            ?: throw RalvorioException("Unable to get $CHIME_INFO_AMOUNT_KEY from bundle argument")
        val date = arguments?.get(CHIME_INFO_DEBIT_DATE_KEY) as? String
            ?: throw RalvorioException("Unable to get $CHIME_INFO_DEBIT_DATE_KEY from bundle argument")
        // The formatted amount and the date fill the string's two format arguments, in that order,
        // and the result goes to setHtmlText.
        binding.bodyText.setHtmlText(getString(2131953188, amountInCents.formatMoney(), date))
        with(binding) {
            closeButton.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener { dismiss() }
        }

        with(BottomSheetDialogFragmentExtensions) {
            expandOnLayout { }
        }
    }

    companion object {
        /**
         * The value stored under the amount key must be a Cents and the value under the date key a
         * String; a value of any other type fails the safe cast and is treated like a missing one.
         */
        const val CHIME_INFO_AMOUNT_KEY = "CHIME_INFO_AMOUNT_KEY"
        const val CHIME_INFO_DEBIT_DATE_KEY = "CHIME_INFO_DEBIT_DATE_KEY"
    }
}
