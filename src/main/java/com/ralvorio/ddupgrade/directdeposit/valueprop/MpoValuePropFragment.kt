package com.ralvorio.ddupgrade.directdeposit.valueprop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.ddupgrade.directdeposit.compose.MpoValuePropDisclosuresSheet
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.MpoEarlyPayUpgradeValuePropScreen
import com.ralvorio.design_system.components.containers.DSThemedSurface
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DesignSystemTheme
import unnamed.MpoValuePropSheet
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

/**
 * Each callback gets its own index, 0 to 7, which must stay matched to the action that index
 * selects.
 */
internal class MpoValuePropFragment : Fragment() {
    // Builds the view model from the saved state handle.
    internal val viewModel: MpoValuePropViewModel by viewModels(MpoValuePropFragmentHandler(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = FragmentComposeUtils.createComposeView(this) {

        // Reading the value here recomposes this block whenever the view model publishes a new
        // snapshot.
        val state = viewModel.stateSnapshot.collectAsState().value

        DesignSystemTheme {
            DSThemedSurface {

                // The screen renders for every state; only the sheets below wait for data.
                MpoEarlyPayUpgradeValuePropScreen(viewModel = viewModel)

                // Any state other than Data leaves the surface with just the screen, so neither
                // sheet is composed until data arrives.
                val data = (state as? MpoValuePropState.Data) ?: return@DSThemedSurface

                // Sheet visibility comes straight from the flags in data, so opening or closing a
                // sheet needs a new snapshot.
                MpoValuePropSheet(
                    state = data,
                    howItWorksState = DSSheet.State(data.showHowItWorksSheet),
                    onLearnMoreAboutFeeClick = remember(this@MpoValuePropFragment) {
                        // Keyed on the fragment, so the same action object is reused across
                        // recompositions instead of being rebuilt each time.
                        MpoValuePropAction(this@MpoValuePropFragment, 0)
                    },
                    onPrimaryAction = remember(this@MpoValuePropFragment) {
                        MpoValuePropAction(this@MpoValuePropFragment, 1)
                    },
                    onDismiss = remember(this@MpoValuePropFragment) {
                        MpoValuePropAction(this@MpoValuePropFragment, 2)
                    },
                    onCloseHowItWorksSheet = remember(this@MpoValuePropFragment) {
                        MpoValuePropAction(this@MpoValuePropFragment, 3)
                    },
                )

                MpoValuePropDisclosuresSheet(
                    disclosuresDescription = data.disclosureDescription,
                    disclosureState = DSSheet.State(data.showDisclosureSheet),
                    onCloseDisclosureSheet = remember(this@MpoValuePropFragment) {
                        MpoValuePropAction(this@MpoValuePropFragment, 4)
                    },
                    onLearnMoreAboutSchedulingClick = remember(this@MpoValuePropFragment) {
                        MpoValuePropAction(this@MpoValuePropFragment, 5)
                    },
                    onShowFeesDetailsClick = remember(this@MpoValuePropFragment) {
                        MpoValuePropAction(this@MpoValuePropFragment, 6)
                    },
                    onLearnMoreAboutKacClick = remember(this@MpoValuePropFragment) {
                        MpoValuePropAction(this@MpoValuePropFragment, 7)
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view lifecycle rather than the fragment's, since the view can be destroyed and
        // recreated while the fragment lives.
        viewModel.events.observeOnOwner(
            owner = viewLifecycleOwner,
            onNext = MpoValuePropFragmentHandler(this, 1),
        )
    }

    internal interface Listener {
        fun onPrimaryAction()
        fun onDismissed()
        fun onExitFlow()
        fun onValuePropCtaClicked()
    }

    companion object
}
