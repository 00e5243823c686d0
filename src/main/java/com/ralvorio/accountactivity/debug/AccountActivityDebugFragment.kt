/*
 * Hosts a Compose debug screen whose single full-width button resolves the upgrade bottom sheet
 * through the routing navigator and shows it with fixed sample arguments. Dependencies are
 * injected in onAttach from the feature component. The Compose tree is built in onCreateView
 * inside the design-system theme and surface. onResume sets the action bar title and back button
 * each time the screen returns to the foreground.
 */
package com.ralvorio.accountactivity.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.accountactivity.di.getInjector
import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.setupActionBar
import javax.inject.Inject

/**
 * Debug screen with one button that opens the upgrade bottom sheet on demand.
 */
class AccountActivityDebugFragment : Fragment() {
    /**
     * Filled by getInjector().inject(this) in onAttach; because it is lateinit, reading it before
     * attach throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountActivityConfigVar: AccountActivityConfigVar

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting after super.onAttach and before onCreateView means injected fields are set
        // before any view code runs; the component is found or built from the application context.
        getInjector().inject(this)
    }

    /**
     * The button's click resolves a fragment for FragmentKey.LsUpgradeBottomSheet and casts it to
     * BottomSheetDialogFragment, so a resolver returning any other type throws ClassCastException
     * on click; the sheet is shown in childFragmentManager with a null tag, tying it to this
     * fragment's lifecycle.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.setComposeContent(this) {
            DS.DesignSystemTheme {
                themedSurface {

                    // Content stacks from the top, centred horizontally, padded by the standalone
                    // container spacing at the sides and the medium scale vertically.
                    Column(
                            modifier = Modifier
                                    .padding(
                                            horizontal = DS.spacing().container.standalone,
                                            vertical = DS.spacing().scale.medium
                                    ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally

                            ) {
                        // Opens the upgrade sheet with fixed sample arguments, hosted by this
                        // fragment's child fragment manager.
                        DS.Button(
                                properties = DSButton.Properties(
                                        label = rawData("Show transfer update bottom sheet")
                                ),
                                state = DS.rememberState().value,
                                modifier = Modifier
                                        .fillMaxWidth(1f)
                                        .padding(vertical = DS.spacing().scale.small),
                                onClick = {
                                    (RoutingComponent.getNavigator().resolveFragment(
                                            FragmentKey.LsUpgradeBottomSheet("test guid", ScreenContext.PendingTransferOutHomeScreenCard, 0)
                                    ) as BottomSheetDialogFragment).show(childFragmentManager, null)
                                }
                        )
                    }

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the title and back button are reapplied
        // whenever the fragment comes back to the foreground.
        setupActionBar("Account Activity", showBackButton = true)
    }

    companion object
}
