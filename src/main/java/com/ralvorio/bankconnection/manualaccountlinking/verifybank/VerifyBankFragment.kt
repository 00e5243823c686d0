/*
 * Hosts the verify-bank step of manual account linking as a Compose screen whose clicks go
 * straight to VerifyBankViewModel. The fragment injects its dependencies in onCreate, then builds
 * the view model through VerifyBankFragmentHandler with code 0. In onViewCreated it routes each
 * navigation event through a handler with code 1. It then records one screen view whose properties
 * depend on which of the three view-model states is current.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.compose.VerifyBankScreen
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

class VerifyBankFragment : Fragment() {
    /**
     * Assigned by the injector in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    private val verifyBankViewModel: VerifyBankViewModel by viewModels {
        // The factory lambda's argument is passed to a handler built with code 0, and the result
        // is cast, so a handler returning another type fails here with ClassCastException.
        VerifyBankFragmentHandler(this, 0).invoke(it) as VerifyBankViewModel
    }
    /**
     * Scoped to the host activity, so this fragment shares one instance with the other steps in
     * that activity.
     */
    internal val manualAccountLinkingViewModel by activityViewModels<ManualAccountLinkingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.getInjector().inject(this)
        // Must follow inject(this), because launchViewCompleted is lateinit and is not set before
        // injection.
        launchViewCompleted.recordUpdate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // The screen receives the view model's viewState and method references, so
                    // every click is handled by the view model and not by the fragment.
                    VerifyBankScreen(
                        onBackClick = verifyBankViewModel::onBackClicked,
                        onContinueClick = verifyBankViewModel::onContinueClicked,
                        privacyPolicyClick = verifyBankViewModel::onPrivacyPolicyClicked,
                        viewState = verifyBankViewModel.viewState,
                        callback = null
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not added twice when the view is recreated.
        verifyBankViewModel.navigationLiveData.observeOnOwner(viewLifecycleOwner) { event ->
            VerifyBankFragmentHandler(this, 1).invoke(event)
        }
        // Runs on every view creation, so returning to this fragment after its view was destroyed
        // records another screen view.
        when (verifyBankViewModel.state) {
            VerifyBankViewModel.VerifyBankViewState.Authentication -> {
                verifyBankViewModel.trackingManager.trackScreenViewWithDefaults(
                    screenName = verifyBankViewModel.screenName, properties = mapOf(
                        "selectedAccountLastFour" to verifyBankViewModel.selectedAccountLastFour,
                        "selectedBankName" to verifyBankViewModel.selectedBankName,
                        "isPayrollCM" to true
                    )
                )
            }
            VerifyBankViewModel.VerifyBankViewState.ExplainAlternaitve -> {
                verifyBankViewModel.trackingManager.trackScreenViewWithDefaults(
                    screenName = verifyBankViewModel.screenName, properties = mapOf(
                        "accountsSeen" to "Paper check",
                        "isPayrollCM" to true
                    )
                )
            }
            VerifyBankViewModel.VerifyBankViewState.Unavailable -> {
                // The last account is prefixed with "or " to read as a list of alternatives
                val accountsSeen = verifyBankViewModel.manualAccounts
                    .map { "${it.name} *${it.lastFour}" }
                    .run {
                        // For example, "Chase *1234" and "Ally *5678" join to "Chase *1234, or
                        // Ally *5678". A single account gives "or Chase *1234", and no accounts
                        // give an empty string.
                        mapIndexed { index, name -> if (index == lastIndex) "or $name" else name }
                    }
                    .joinToString(separator = ", ")
                verifyBankViewModel.trackingManager.trackScreenViewWithDefaults(
                    screenName = verifyBankViewModel.screenName, properties = mapOf(
                        "manualAccounts" to accountsSeen,
                        "isPayrollCM" to true
                    )
                )
            }
        }
    }

    companion object
}
