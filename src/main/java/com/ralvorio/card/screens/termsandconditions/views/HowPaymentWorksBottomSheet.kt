/*
 * Hosts the how-payment-works Compose view in a Material bottom sheet dialog that opens fully
 * expanded and closes itself from the view's close action. Because onCreateDialog returns a
 * BottomSheetDialog, onViewCreated can cast the dialog and set its behavior state.
 */
package com.ralvorio.card.screens.termsandconditions.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.termsandconditions.compose.components.howpaymentworks.HowPaymentWorksBottomSheetView
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HowPaymentWorksBottomSheet : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getInjector().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fixed number is passed as the constructor's theme argument alongside the context.
        return BottomSheetDialog(requireContext(), 2132017900)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                // The close action calls dismiss, which removes this dialog fragment.
                HowPaymentWorksBottomSheetView(
                    onClosePress = { dismiss() }
                )
            }
        }
    }

    /**
     * Forcing STATE_EXPANDED makes the sheet open at full height instead of its initial collapsed
     * state. The as? cast leaves the state untouched if the dialog is some other type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        fun newInstance() = HowPaymentWorksBottomSheet()
    }
}
