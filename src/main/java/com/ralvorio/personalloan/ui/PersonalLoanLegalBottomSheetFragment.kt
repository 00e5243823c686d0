/*
 * Presents the personal loan legal disclaimer as a Material bottom sheet built in Compose, with
 * its text and NMLS link taken from injected config vars. The companion resolver creates the
 * fragment for a routing key and stores the key's source in the arguments. Dependencies are
 * injected in onAttach, before onCreateView reads configVars. The view holds a remembered
 * visibility flag that feeds the modal model; onLegalEvent clears it on dismissal and then closes
 * the fragment. NMLS link clicks open a web view tagged with the monitor's feature name.
 */
package com.ralvorio.personalloan.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.maxreveal.compose.ComposeCallback
import com.ralvorio.personalloan.R
import com.ralvorio.personalloan.di.injector
import com.ralvorio.personalloan.monitor.PersonalLoanMonitorImpl
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanLegalModal
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanLegalModel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.activities.WebViewActivity
import com.ralvorio.ui.fragments.WebViewMetricsData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class PersonalLoanLegalBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Builds a new fragment for each key and stores the key's source under "arg_source". The
     * framework keeps arguments across recreation, which plain fields would not survive.
     */
    companion object : FragmentResolver<FragmentKey.PersonalLoanLegal> {
        override fun createFragment(key: FragmentKey.PersonalLoanLegal): Fragment {
            return PersonalLoanLegalBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_source", key.source)
                }
            }
        }
    }

    /**
     * Supplies the disclaimer text, NMLS URL and NMLS link text for the modal model. Because it is
     * lateinit, reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configVars: PersonalLoanConfigVars

    /**
     * Only its featureName is used here, as the metrics data for the NMLS web view.
     */
    @Inject
    lateinit var monitor: PersonalLoanMonitorImpl

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, so both lateinit fields are set before the
        // composition in onCreateView reads them.
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, so it has to
        // run in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Widget_Material_BottomSheet_Modal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentComposeUtils.compose(this) {
            // Visibility starts true and is remembered across recompositions. The event handler
            // below receives this same state.
            val isVisible = remember { mutableStateOf(true) }
            DS.DesignSystemTheme {
                // The model is rebuilt on each recomposition, so setting isVisible to false
                // recomposes the modal with isModalShowing false.
                val model = PersonalLoanLegalModel(
                    isModalShowing = isVisible.value,
                    legalDisclaimer = configVars.marketplacePersonalLoanLandingLegal,
                    marketplacePersonalLoanNmlsUrl = configVars.marketplacePersonalLoanNmlsUrl,
                    marketplacePersonalLoanNmlsLinkText = configVars.marketplacePersonalLoanNmlsLinkText,
                )
                // Every modal event goes to onLegalEvent together with a hide callback that clears
                // the remembered visibility flag.
                PersonalLoanLegalModal(
                    model = model,
                    onEvent = { event -> onLegalEvent(event) { isVisible.value = false } },
                )
            }
        }

    /**
     * Dismissing hides the sheet and closes the fragment; the NMLS link opens in the web view.
     */
    private fun onLegalEvent(event: PersonalLoanInteractionEvent, hide: () -> Unit) {
        // Only these two events act; any other PersonalLoanInteractionEvent falls into the else
        // branch and is ignored.
        when (event) {
            PersonalLoanInteractionEvent.LegalModalDismissed -> {
                // Hiding updates the Compose state first, then dismiss() removes the dialog
                // fragment itself.
                hide()
                dismiss()
            }
            is PersonalLoanInteractionEvent.NMLSLinkClicked -> {
                // A blank URL, whether empty or whitespace-only, opens nothing.
                if (event.url.isNotBlank()) {
                    startActivity(
                        WebViewActivity.createIntent(
                            requireContext(),
                            event.url,
                            metricsData = WebViewMetricsData(monitor.featureName)
                        )
                    )
                }
            }
            else -> Unit
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is configured in onViewCreated, once the Compose view returned by onCreateView
        // exists.
        BottomSheetDialogFragmentExtensions.configure(this, ComposeCallback(14))
    }
}
