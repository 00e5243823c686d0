/*
 * Shows the card activation success screen as a Compose layout inside a fragment. It reads a
 * credit monitoring flag from the funnel view model and forwards the continue action to it.
 * Dependencies are injected in onAttach, before the view is created, so rumTracker is set when the
 * view calls its third callback to stop the "card_activation_complete_loading" trace. Each resume
 * logs a screen event through the view model's tracker.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.viewmodels.SplitFunnelATMPinSetUpViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.promotions.presentation.usecases.PostCashoutPromotionsUseCaseImpl
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.card.screens.activation.splitfunnel.compose.ActivationSuccessView
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class ActivationSuccessFragment : Fragment() {

    /**
     * Set by the injector in onAttach, because it is lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var rumTracker: ContextRumTraceManager

    // Shared with the hosting activity so the whole split funnel uses one view model
    private val viewModel: SplitFunnelATMPinSetUpViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeLayout {
        DS.DesignSystemTheme {
            ActivationSuccessView(
                viewModel.cardUpgradeConfigVars.cardUpgradeCreditMonitoringEnabled,
                { viewModel.onNavigateToNextScreen() },
                { rumTracker.stopTrace("card_activation_complete_loading") },
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the event again.
        viewModel.tracker.tracker.trackScreen(
            "UpgradeFlow CardActivate Success",
            mapOf("funnelType" to "CardActivation")
        )
    }

    companion object
}
