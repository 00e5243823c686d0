package com.ralvorio.payperiodmax.ui.fragment

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.payperiodmax.di.injector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Callbacks of [PayPeriodMaxExplanationFragment]:
 * 0 creates the view model, any other id sets whether the bottom sheet can be hidden.
 */
class ExplanationFragmentCallback(
    private val fragment: PayPeriodMaxExplanationFragment,
    private val id: Int
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any = when (id) {
        // The cast still checks the argument; anything other than a SavedStateHandle throws
        // ClassCastException.
        0 -> {
            // The saved state handle is not needed by the factory.
            value as SavedStateHandle
            fragment.injector.payPeriodMaxExplanationViewModelFactory.create()
        }
        else -> {
            val hideable = value as Boolean
            // Nothing changes if the dialog is not a BottomSheetDialog or has no sheet view.
            val dialog = fragment.dialog as? BottomSheetDialog
            val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // False keeps the sheet from being hidden by swiping down.
            bottomSheet?.let { BottomSheetBehavior.from(it) }?.isHideable = hideable
            Unit
        }
    }
}
