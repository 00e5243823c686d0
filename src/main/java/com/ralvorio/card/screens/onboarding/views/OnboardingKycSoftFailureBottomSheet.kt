/*
 * Shows the bottom sheet for a soft KYC failure during onboarding. It has no injected state and no
 * listener, so both buttons only dismiss it and the host is told nothing beyond the dismissal
 * itself.
 */
package com.ralvorio.card.screens.onboarding.views

import com.ralvorio.ui.util.viewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvorio.card.databinding.DialogOnboardingKycSoftFailBinding
import com.ralvorio.network.express.model.Statement
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnboardingKycSoftFailureBottomSheet : BottomSheetDialogFragment() {
    private val binding by viewBinding(DialogOnboardingKycSoftFailBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, so the rounded-corner style is
        // applied.
        setStyle(STYLE_NORMAL, com.landemex.R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(Statement.dialog_onboarding_kyc_soft_fail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        // Unlike the hard-failure sheet, the main button sends no callback to a host.
        binding.mainButton.setOnClickListener { dismiss() }
    }

    companion object
}
