package com.ralvorio.onboarding.card.earlypay.compose.carousel

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.maxreveal.compose.ComposeCallback
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

class EarlyPayDisclosuresBottomSheet : BottomSheetDialogFragment() {
    companion object : FragmentResolver<FragmentKey.EarlyPayOnboarding.ViewDisclosuresBottomSheet> {
        /**
         * A new instance is returned every time; the key's contents are not read.
         */
        override fun createFragment(key: FragmentKey.EarlyPayOnboarding.ViewDisclosuresBottomSheet): Fragment {
            return EarlyPayDisclosuresBottomSheet()
        }
    }

    @Inject
    lateinit var externalDocumentConfigVars: ExternalDocumentConfigVars

    // Opens the given document URL in a custom tab.
    fun openUrl(url: String) {
        // requireActivity throws if the fragment is not attached, so call this only while
        // attached.
        CustomTabsLauncher.launch(url, requireActivity())
    }

    /**
     * Injection runs here, before onCreateView, so externalDocumentConfigVars is set before the
     * content can use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getInjector().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a full-screen dialog theme instead of the default bottom-sheet style.
        return BottomSheetDialog(requireContext(), R.style.RalvoRioTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {
        DS.DesignSystemTheme {
            DisclosuresContent(
                onEdeliveryClick = remember(this) { DisclosuresClickAction(this, 0) },
                onFeeScheduleClick = remember(this) { DisclosuresClickAction(this, 1) },
                onCardholderAgreementClick = remember(this) { DisclosuresClickAction(this, 2) },
                onCardholderPrivacyPolicy = remember(this) { DisclosuresClickAction(this, 3) },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the view exists when the sheet behavior is configured.
        BottomSheetDialogFragmentExtensions.setupBehavior(this, ComposeCallback(2))
    }
}
