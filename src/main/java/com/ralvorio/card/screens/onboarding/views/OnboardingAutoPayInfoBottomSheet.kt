/*
 * Shows auto-pay information as a rounded-corner bottom-sheet dialog. The style is set in
 * onCreate, the layout is inflated in onCreateView, and onViewCreated wires the close control to
 * dismiss() and adjusts the sheet's behavior flags.
 */
package com.ralvorio.card.screens.onboarding.views

import com.ralvorio.ui.util.viewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.card.R
import com.ralvorio.card.databinding.DialogOnboardingAutoPayInfoBinding
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnboardingAutoPayInfoBottomSheet : BottomSheetDialogFragment() {

    private val binding by viewBinding(DialogOnboardingAutoPayInfoBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_onboarding_auto_pay_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        with(BottomSheetDialogFragmentExtensions) {
            // With isHideable and skipCollapsed both set, a downward drag hides the sheet instead
            // of stopping at a collapsed height.
            expandOnLayout {
                isHideable = true
                skipCollapsed = true
            }
        }
    }

    companion object
}
