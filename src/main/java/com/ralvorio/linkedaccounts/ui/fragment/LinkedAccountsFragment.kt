/*
 * Shows the linked-accounts screen as Compose content inside a fragment, backed by its own view
 * model and by the host activity's view model for navigation. When the view is created it asks the
 * view model to load screen data and sends the view model's interaction and navigation events to
 * observers bound to this fragment. Each resume records a landing screen view. Three
 * activity-result launchers pass their results to one callback class, tagged by an index.
 */
package com.ralvorio.linkedaccounts.ui.fragment

import com.ralvorio.linkedaccounts.ui.LinkedAccountsHomeAction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.linkedaccounts.navigation.LinkedAccountsNavigator
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsHomeViewModel
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsScreen.LANDING
import com.ralvorio.linkedaccounts.ui.compose.LinkedAccountsScreen
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsViewModel
import com.ralvorio.ui.models.viewmodel.viewModels

class LinkedAccountsFragment : Fragment() {

    /**
     * The factory calls a LinkedAccountsHomeAction built from this fragment with the factory
     * argument and casts the result, so a result of another type throws ClassCastException on
     * first access.
     */
    @get:JvmName("getViewModel")
    internal val viewModel by viewModels<LinkedAccountsViewModel> { LinkedAccountsHomeAction(this)(it) as LinkedAccountsViewModel }

    /** The host activity's view model performs this screen's navigation. */
    internal val navigator: LinkedAccountsNavigator by activityViewModels<LinkedAccountsHomeViewModel>()

    /**
     * Launchers are registered as property initializers, so registration happens at construction,
     * before the fragment is started, which the result API requires. Each launcher tells the view
     * model in its own way that its flow returned.
     */
    internal val linkResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The integer argument (0, 1 or 2) is the only thing that tells the shared callback
            // which launcher returned.
            LinkedAccountsResultCallback(this, 0).onActivityResult(it)
        }
    internal val secondResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LinkedAccountsResultCallback(this, 1).onActivityResult(it)
        }
    internal val thirdResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            LinkedAccountsResultCallback(this, 2).onActivityResult(it)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxWidth()) { LinkedAccountsScreen(viewModel) }
            }
        }

    override fun onResume() {
        super.onResume()
        // Running in onResume means coming back from a launched activity also counts as a new
        // screen view.
        viewModel.linkedAccountsEventTracker.trackScreenView(LANDING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a view rebuilt from the back stack fetches again.
        viewModel.fetchScreenData()
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // rebuilt view does not add duplicates.
        viewModel.interactionEvents.observe(viewLifecycleOwner, LinkedAccountsEventObserver(this, 0))
        viewModel.navigationEvents.observe(viewLifecycleOwner, LinkedAccountsEventObserver(this, 1))
    }


    internal fun onInputChanged(result: String) {
        viewModel.checkPayrollSupportScreenAndNavigate(result)
    }

    companion object
}
