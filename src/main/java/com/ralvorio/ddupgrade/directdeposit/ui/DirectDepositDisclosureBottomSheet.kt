package com.ralvorio.ddupgrade.directdeposit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.directdeposit.compose.MpoValuePropDisclosuresSheet
import com.ralvorio.ddupgrade.models.event.DirectDepositDisclosureBottomSheetEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositDisclosureBottomSheetViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class DirectDepositDisclosureBottomSheet : BottomSheetDialogFragment() {

    // Built through a saved-state factory so the view model receives its SavedStateHandle.
    val viewModel: DirectDepositDisclosureBottomSheetViewModel by viewModels { handle ->
        injector.directDepositDisclosureBottomSheetViewModel.create(handle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog frame so the Compose sheet supplies its own surface.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogThemeNoBackground)
        // Runs only on first creation; after a configuration change the retained view model
        // already holds its state, so calling this again would re-run setup.
        if (savedInstanceState == null) viewModel.initiate()
        // Events are observed with the activity as lifecycle owner, not the fragment; a
        // RequestDismiss event closes this sheet.
        viewModel.events.observeOnOwner(requireActivity()) { event ->
            if (event == DirectDepositDisclosureBottomSheetEvent.RequestDismiss) dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return FragmentComposeUtils.createComposeView(this) {
            val state = viewModel.state.collectAsState().value
            // Nothing is drawn until a legal disclosure is loaded; while it is null the view stays
            // empty.
            if (state.legalDisclosure != null) {
                DS.DesignSystemTheme {
                    themedSurface {
                        // Sheet visibility is rebuilt from showDisclosureSheet on every
                        // recomposition, so the view model is the source of truth for shown or
                        // hidden.
                        MpoValuePropDisclosuresSheet(
                            legalDisclosure = state.legalDisclosure,
                            sheetState = DSSheet.State(state.showDisclosureSheet),
                            onLinkTapped = { viewModel.onLinkTapped() },
                            onRequestDismiss = { viewModel.onRequestDismiss() },
                            onRequestShow = { viewModel.onRequestShow() },
                            onSubmit = { viewModel.onSubmit() },
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied after the view exists.
        BottomSheetDialogFragmentExtensions.applyDispatcher(this) {
            handleTapOutsideToDismiss()
            handleTapOnHandle()
            handleNoStackedSheets()
            handleShowOnStart()
            handleDismissOnHiding()
        }
    }

    /**
     * The key carries nothing used here; every resolution returns a fresh sheet.
     */
    companion object : FragmentResolver<FragmentKey.DirectDeposit.DisclosureSheet> {
        override fun resolve(key: FragmentKey.DirectDeposit.DisclosureSheet): Fragment =
            DirectDepositDisclosureBottomSheet()
    }
}
