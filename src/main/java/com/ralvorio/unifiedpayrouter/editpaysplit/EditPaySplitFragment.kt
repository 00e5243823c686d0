package com.ralvorio.unifiedpayrouter.editpaysplit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.bankvalidation.BankValidationResult
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.unifiedpayrouter.di.getInjector
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.EditPaySplitScreen
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * Main fragment for the Edit Pay Split feature.
 */
class EditPaySplitFragment : Fragment() {

    val viewModel by viewModels<EditPaySplitViewModel> { getInjector().viewModelFactory() }

    // Config values read in onCreate
    lateinit var apiBaseUrl: String
    lateinit var webBaseUrl: String

    /**
     * Both config fields are set here, and onCreateView reads them later. Reading them before
     * onCreate throws UninitializedPropertyAccessException. apiBaseUrl holds the edit-save legal
     * text and webBaseUrl holds the EFT agreement URL.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val unifiedPayRouterFeatureComponent = getInjector()
        val configVars = unifiedPayRouterFeatureComponent.unifiedPayRouterConfigVars()
        apiBaseUrl = configVars.editSaveAcknowledgmentLegalText
        webBaseUrl = configVars.preauthorizedEftAgreementUrl
    }

    // Launcher for the bank account flow; its result is handed to the view model.
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            // A null result is replaced with an empty Intent, so the event always carries a
            // non-null intent, even on cancel.
            val intent = result.data ?: Intent()

            viewModel.bankAccountEventProducer.bufferEvent(
                BankAccountResultEvent(
                    resultCode = resultCode,
                    intent = intent
                )
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.composeFragmentView(this) {
        val uiState by viewModel.uiState.collectAsState()
        val isSaving by viewModel.isSaving.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val connectedBankName by viewModel.financialAccount.collectAsState()

        // This stays null unless the state is Success.
        val eftAgreementUrl = (uiState as? EditPaySplitUiState.Success)?.eftAgreementModalUrl

        DS.DS.DesignSystemTheme {
            // The EFT agreement click opens the configured webBaseUrl, not the eftAgreementUrl
            // from state.
            EditPaySplitScreen(
                uiState = uiState,
                onEvent = { event -> handleEvent(event) },
                onCallToBankLink = { viewModel.onCallToBankLink() },
                onEftAgreementClick = { onAgreementClick(webBaseUrl) },
                isUpdatedSaving = isSaving,
                isLoadingState = isLoading,
                onRestartFlow = { viewModel.onRestartFlow() },
                onContactSupport = { viewModel.onContactSupport() },
                editSaveAcknowledgmentLegalText = apiBaseUrl,
                onEftAuthorizationApply = ::onEftAuthorizationApply,
                eftAgreementUrl = eftAgreementUrl,
                onDismissEftSheet = ::onDismissEftSheet,
                connectedBankName = connectedBankName,
                onLinkAlternative = ::onLinkAlternative,
                onNotNow = ::onNotNow
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is tied to the view lifecycle, so events are not delivered while no view exists.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event -> handleEvent(event) }
        // The collection is cancelled when the view is destroyed, so the captured view is never
        // used by a stale snackbar.
        viewLifecycleOwner.lifecycleScope.launch {
            // Bank validation errors are shown in a snackbar
            viewModel.bankValidationResult.collect { result ->
                when (result) {
                    is BankValidationResult.Success -> Unit
                    is BankValidationResult.Error ->
                        Snackbar.make(view, result.message, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Handles events from the ViewModel and the screen.
     */
    private fun handleEvent(event: EditPaySplitEvent) {
        // The screen and the view model share this handler, and events other than these two are
        // ignored.
        when (event) {
            is EditPaySplitEvent.ContinueOnboarding -> {
                if (event.isOnboarding) {
                    // If no pay-router parent is found, the event is dropped without navigating.
                    findPayRouterParent()?.startContinueOnboarding(exitCode = PayRouterExitResultReason.ONBOARDING)
                } else {
                    findPayRouterParent()?.startChooseDepositAccountFlow()
                }
            }

            is EditPaySplitEvent.LaunchBankAccount -> {
                // Use the intent from the event for bank account launch
                activityResultLauncher.launch(event.intent)
            }

            else -> Unit
        }
    }

    private fun onAgreementClick(url: String) {
        viewModel.onJumpToWeb(url = url)
    }

    private fun onEftAuthorizationApply() {
    }

    private fun onDismissEftSheet() {
    }

    private fun onLinkAlternative() {
        viewModel.onLinkAlternative()
    }

    private fun onNotNow() {
    }

    companion object
}
