package com.ralvorio.ddupgrade.directdeposit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions.expandOnLayout
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.MpoValuePropDisclosuresSheet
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

    // Built through a saved-state factory; the component gives the view model (DisclosureSheetAction's view model kind).
    val viewModel: DirectDepositDisclosureBottomSheetViewModel by viewModels { handle ->
        DisclosureSheetAction(this, 1)(handle) as DirectDepositDisclosureBottomSheetViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog frame so the Compose sheet supplies its own surface.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogThemeNoBackground)
        // Runs only on first creation; after a configuration change the retained view model
        // already holds its state, so calling this again would re-run setup.
        if (savedInstanceState == null) viewModel.initiate()
        // Events are observed with the fragment as lifecycle owner; a legal
        // link's event opens the link (DisclosureSheetAction's event kind).
        viewModel.events.observeOnOwner(this) { event -> DisclosureSheetAction(this, 0)(event) }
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
                        // hidden. Dismissal and the three links are DirectDepositDisclosureAction's
                        // kinds, in their declared order.
                        MpoValuePropDisclosuresSheet(
                            disclosureContent = state.legalDisclosure,
                            state = DSSheet.State(state.showDisclosureSheet),
                            onDismiss = { DirectDepositDisclosureAction(this, 0).invoke() },
                            openFAQ = { DirectDepositDisclosureAction(this, 1).invoke() },
                            openDepositInsurance = { DirectDepositDisclosureAction(this, 2).invoke() },
                            openTransferAuthorization = { DirectDepositDisclosureAction(this, 3).invoke() },
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied after the view exists: the sheet opens expanded (a tap outside dismisses it, as a
        // bottom sheet dialog does).
        expandOnLayout()
    }

    /**
     * The key carries nothing used here; every resolution returns a fresh sheet.
     */
    companion object : FragmentResolver<FragmentKey.DirectDeposit.DisclosureSheet> {
        override fun createFragment(key: FragmentKey.DirectDeposit.DisclosureSheet): Fragment =
            DirectDepositDisclosureBottomSheet()
    }
}
