/*
 * Shows a full-width bottom sheet whose Compose content is drawn from the view model's UI state
 * flow, and passes the continue tap back to the view model. The view model answers with events,
 * and an OpenWebView event opens its URL in a custom tab and then closes the sheet. Routing
 * creates the sheet through the companion resolver.
 */
package com.ralvorio.marketplace.partnerbanks

import com.ralvorio.marketplace.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.marketplace.partnerbanks.compose.PartnerBanksRedirectSheetContent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class PartnerBanksRedirectBottomSheetFragment : BottomSheetDialogFragment() {

    val viewModel: PartnerBanksRedirectSheetViewModel by viewModels(
        PartnerBanksRedirectViewModelFactory(this)
    )

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it is called here in onCreate
        // rather than later.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.composeView(this) {
        DS.DesignSystemTheme {
            // collectAsState recomposes the sheet each time the flow emits a new state.
            val uiState by viewModel.uiStateFlow.collectAsState()
            PartnerBanksRedirectSheetContent(
                state = uiState,
                onContinueClick = { viewModel.onContinueClick() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, and the sheet is then forced to expanded so it does not open
        // half-collapsed.
        viewModel.trackShown()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Events are collected against this fragment's lifecycle, so onEvent runs only while it is
        // active.
        viewModel.events.observeOnOwner(this, ::onEvent)
    }

    private fun onEvent(event: PartnerBanksRedirectSheetEvent) {
        when (event) {
            is PartnerBanksRedirectSheetEvent.OpenWebView -> dispatchOpenURL(event.url)
        }
    }

    private fun dispatchOpenURL(url: String) {
        // requireActivity throws if the fragment is no longer attached when the event arrives.
        CustomTabsLauncher.launch(url, requireActivity())
        dismiss()
    }

    /**
     * The key carries no data, so every key produces a new, argument-free sheet.
     */
    companion object : FragmentResolver<FragmentKey.PartnerBanksRedirectSheet> {
        override fun createFragment(key: FragmentKey.PartnerBanksRedirectSheet): Fragment =
            PartnerBanksRedirectBottomSheetFragment()
    }
}
