/*
 * Shows the auto-save confirmation step as a Compose screen inside a Fragment. The companion
 * resolver packs the routing key into arguments, and the view model factory unpacks them. The
 * screen is drawn once funnelData has a value, and its buttons call the view model directly. The
 * view model's events come back through handleEvent, which toggles loading, shows errors or sends
 * routing actions to exit, step back or finish setup. A system back press reaches the same view
 * model handler as the on-screen back button.
 */
package com.ralvorio.savings.automation.setup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.compose
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savings.di.injector
import java.time.LocalDate
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.sendFragmentAction
import com.ralvorio.savings.automation.setup.compose.AutoSavingsConfirmationScreen
import com.ralvorio.savings.utils.showErrorForFragment
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class AutomaticConfirmationFragment : Fragment() {

    /**
     * Built lazily from the arguments written in createFragment. The -1 stored for an absent tip
     * jar id is turned back into null. The context argument is cast without a null check, so a
     * missing entry throws when the view model is first used. A missing next transfer date only
     * becomes null.
     */
    private val viewModel: AutoSaveConfirmationViewModel by viewModels { savedStateHandle ->
        val arguments = requireArguments()
        injector.autoSaveConfirmationViewModelFactory.create(
            savingsContext = arguments.getSerializable("savingsContext") as FragmentKey.Savings.Context,
            tipJarId = arguments.getLong("tipJarId", -1L).takeIf { it != -1L },
            nextTransferDate = arguments.getSerializable("nextTransfer") as? LocalDate,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it stops receiving presses once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = compose {
        val funnelData = viewModel.funnelData.observeAsState().value
        // Until funnelData emits, the composition draws nothing.
        if (funnelData != null) {
            DS.DesignSystemTheme {
                themedSurface {
                    AutoSavingsConfirmationScreen(
                        funnelData,
                        onCloseClicked = viewModel::onClosedButtonClicked,
                        onConfirmClicked = viewModel::onConfirmButtonClicked,
                        onBackClicked = viewModel::onBackButtonClicked,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read directly rather than observed, so autosaveSkipped is sent as null if the data has
        // not arrived by the time of the resume.
        val funnelData = viewModel.funnelData.value
        val source = AutomaticSettingsType
            .fromFragmentKeyContext(viewModel.savingsContext)
            .sourceName()

        // Runs on every resume, so returning to this screen logs a fresh screen view.
        viewModel.trackingManager.trackScreenViewWithDefaults(
            "TY AutoSave Confirm",
            mapOf(
                "source" to source,
                "autosaveSkipped" to funnelData?.autoSaveSkipped
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even while
        // the fragment instance lives on.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(event: AutoSaveConfirmationEvent) {
        when (event) {
            AutoSaveConfirmationEvent.HideLoading -> hideLoading()
            is AutoSaveConfirmationEvent.Error -> showErrorForFragment(
                event.error,
            )
            AutoSaveConfirmationEvent.Exit -> sendFragmentAction<FragmentAction.Savings>(
                FragmentAction.Savings.Exit
            )
            AutoSaveConfirmationEvent.GoBack -> sendFragmentAction<FragmentAction.Savings>(
                FragmentAction.Savings.GoToPreviousStep
            )
            AutoSaveConfirmationEvent.SetupComplete -> sendFragmentAction<FragmentAction.Savings>(
                FragmentAction.Savings.TipJarSetupCompleted
            )
            AutoSaveConfirmationEvent.ShowLoading -> showLoading()
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling first means later back presses skip this callback and fall through to the
            // dispatcher's other handlers.
            isEnabled = false
            viewModel.onBackButtonClicked()
        }
    }

    companion object : FragmentResolver<FragmentKey.Savings.AutoSaveConfirm> {
        /**
         * These bundle keys must stay identical to those read in the viewModel factory above.
         */
        override fun createFragment(key: FragmentKey.Savings.AutoSaveConfirm): Fragment = key.let {
            AutomaticConfirmationFragment()
                .also { fragment ->
                    fragment.arguments = Bundle().apply {
                        putSerializable("savingsContext", it.savingsContext)
                        putSerializable("nextTransfer", it.nextTransferDate)
                        // -1 marks a missing tip jar id
                        putLong("tipJarId", it.tipJarId ?: -1L)
                    }
                }
        }
    }
}
