/*
 * Hosts a Compose landing screen inside a fragment and routes its callbacks to activity-level
 * actions. One view model from the injector feeds the composable and also supplies a confirmation
 * event stream, which is observed once the view exists. Confirming logs the chosen settings and
 * hands off to the view model. The event that comes back, not the click itself, closes the
 * activity with a result saying whether enrollment succeeded. Going back marks the result OK only
 * when the screen reports changes.
 */
package com.ralvorio.bashwithach.landing

import com.ralvorio.balanceshieldV3.di.getInjector
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.bashwithach.landing.compose.BashWithAchLandingScreen
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class BashWithAchLandingScreenFragment : Fragment() {
    internal val viewModel: BashWithAchLandingScreenViewModel by viewModels {
        getInjector().bashWithAchLandingScreenViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return with(FragmentComposeUtils) {
            composeLayout {
                DS.DesignSystemTheme {
                    BankConnectionInput.ThemedSurface(Modifier.fillMaxSize()) {
                        BashWithAchLandingScreen(
                            viewModel = viewModel,
                            onBackClicked = ::onBackClicked,
                            onOpenTosUrl = ::openTosUrl,
                            onConfirm = ::confirmTransfer
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.trackingManager.trackScreen("BalanceShield Settings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner rather than the fragment, so the observation
        // follows the view's lifecycle and is not duplicated when the view is recreated.
        viewModel.confirmationEventsLiveData.observeSingleEvent(
            viewLifecycleOwner,
            ::handleConfirmationEvent
        )
    }

    private fun onBackClicked(hasChanges: Boolean) {
        // Without changes the activity's result is left untouched, which is RESULT_CANCELED unless
        // something set it earlier.
        if (hasChanges) {
            requireActivity().setResult(Activity.RESULT_OK)
        }
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun openTosUrl(tosUrl: String) {
        CustomTabsLauncher.showUrl(tosUrl, requireActivity())
    }

    private fun confirmTransfer() {
        with(viewModel) {
            // Reads activeSettings before onConfirmationDone runs, so the logged amount, option
            // and tip are the values the user confirmed.
            analytics.trackConfirmationSheetInteraction(
                "Confirm",
                activeSettings.transferAmount.value.toString(),
                activeSettings.transferOption.type.value,
                activeSettings.tipAmount.value
            )
            viewModel.onConfirmationDone()
        }
    }

    private fun handleConfirmationEvent(event: BashConfirmationEvent) {
        requireActivity().apply {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("BASH_SETTINGS_ENROLLED", event == BashConfirmationEvent.EnrolledSuccess))
            finish()
        }
    }
}
