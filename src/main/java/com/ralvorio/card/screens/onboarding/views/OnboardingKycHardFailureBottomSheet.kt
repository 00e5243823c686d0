/*
 * Shows the bottom sheet for a hard KYC failure during onboarding, with a title built from the
 * user's stored first name. Dagger injection in onAttach fills userModelPrefs before any view
 * exists, so onViewCreated can read it. The close control only dismisses the sheet. The main
 * button dismisses and then reports the click through Listener, which the parent fragment or the
 * activity may implement.
 */
package com.ralvorio.card.screens.onboarding.views

import com.ralvorio.ui.util.viewBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvorio.card.databinding.DialogOnboardingKycHardFailBinding
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.card.R
import com.ralvorio.network.express.model.Statement
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class OnboardingKycHardFailureBottomSheet : BottomSheetDialogFragment() {
    interface Listener {
        fun onOnboardingKycHardFailureClicked()
    }

    @Inject
    lateinit var userModelPrefs: UserModelPrefs

    /**
     * Binds to the view that onCreateView returns, so it is usable only from onViewCreated onward.
     */
    private val binding by viewBinding(DialogOnboardingKycHardFailBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView and onViewCreated, so userModelPrefs is initialised by the time
        // the title is formatted; reading it earlier would throw.
        this.getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, com.landemex.R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(Statement.dialog_onboarding_kyc_hard_fail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = getString(R.string.kyc_hard_fail_title, userModelPrefs.firstName)

        binding.close.setOnClickListener { dismiss() }

        binding.mainButton.setOnClickListener {
            // Dismisses first, then tries the parent fragment and falls back to the activity; if
            // neither implements Listener, the click just closes the sheet.
            dismiss()
            (parentFragment as? Listener ?: activity as? Listener)?.onOnboardingKycHardFailureClicked()
        }
    }

    companion object
}
