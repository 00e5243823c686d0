/*
 * Hosts the manage-security Compose screen and turns its view model's events into screen launches.
 * The view model comes from the settings injector's factory with a saved state handle. Pin modes
 * emitted by the view model open the manage-pin screen through the router, and when that screen
 * returns the toggles are re-read from the login preference. Forgot-password events go to
 * ManageSecurityEventHandler.
 */
package com.ralvorio.settings.managesecurity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.settings.managesecurity.compose.ManageSecurityScreen
import com.ralvorio.ui.models.viewmodel.viewModels

class ManageSecurityFragment : Fragment() {

    val viewModel: ManageSecurityViewModel by viewModels { savedStateHandle ->
        internalInjector.getManageSecurityViewModelFactory().create(savedStateHandle)
    }

    val activityResultLauncher = registerForActivityResult(StartActivityForResult()) { }

    /**
     * The result code is ignored, so toggles are refreshed whether the pin flow finished or was
     * cancelled.
     */
    private val managePinResultLauncher = registerForActivityResult(StartActivityForResult()) { viewModel.refreshToggleState() }

    @Suppress("MemberVisibilityCanBePrivate")
    fun launchManagePin(mode: IntentKey.Settings.ManagePin.Mode, nextMode: IntentKey.Settings.ManagePin.Mode?) {
        val managePin = RoutingComponent.navigator.resolveIntent(
            requireContext(),
            IntentKey.Settings.ManagePin(mode, nextMode)
        )
        managePinResultLauncher.launch(managePin)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // The screen's close callback finishes the whole host activity.
                    ManageSecurityScreen(viewModel) { requireActivity().finish() }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted mode is passed as the current mode with no next mode. Observing on
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { mode ->
            launchManagePin(mode, null)
        }
        // A new handler is built for each event delivered.
        viewModel.forgotPasswordEvents.observe(viewLifecycleOwner) { event ->
            ManageSecurityEventHandler(this, 1).invoke(event)
        }
    }

    companion object
}
