package com.ralvorio.unifiedpayrouter.editpaysplit

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import androidx.lifecycle.ViewModelProvider
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.bankvalidation.BankValidationResult
import com.ralvorio.routing.IntentResult
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.unifiedpayrouter.di.getInjector
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.EditPaySplitScreen
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * Main fragment for the Edit Pay Split feature.
 */
class EditPaySplitFragment : Fragment() {

    val viewModel by viewModels<EditPaySplitViewModel> {
        EditPaySplitAction(this, 0).invoke() as ViewModelProvider.Factory
    }

    // Config values read in onCreate
    lateinit var apiBaseUrl: String
    var webBaseUrl: String? = null

    /**
     * Both config fields are set here, and onCreateView reads them later. Reading apiBaseUrl before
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

    // Launcher for the bank account flow; an OK result is handed to the view model.
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Results other than RESULT_OK are dropped. An OK result with no data still reaches
            // the view model, as a null bank connection result.
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onBankAdded(result.data?.let { IntentResult.BankConnectionResult.fromIntent(it) })
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.setComposeContent(this) {
        val uiState by viewModel.uiState.collectAsState()
        // The loading flag is raised by back with unsaved changes: it shows the discard modal.
        val isLoading by viewModel.isLoading.collectAsState()
        val accountToRemove by viewModel.error.collectAsState()
        var showEstimatedPaycheckInfo by remember { mutableStateOf(false) }

        // This stays null unless the state is Success.
        val eftAgreementUrl = (uiState as? EditPaySplitUiState.Success)?.eftAgreementModalUrl

        DS.DesignSystemTheme {
            // The footer's legal link opens the configured webBaseUrl (action 5), not the
            // eftAgreementUrl from state.
            EditPaySplitScreen(
                uiState = uiState,
                onInteractionEvent = EditPaySplitEventHandler(this, 0),
                onBalanceTileClick = { showEstimatedPaycheckInfo = true },
                onDismissEstimatedPaycheckInfo = { showEstimatedPaycheckInfo = false },
                showEstimatedPaycheckInfo = showEstimatedPaycheckInfo,
                showDiscardModal = isLoading,
                onConfirmDiscard = { EditPaySplitAction(this, 3).invoke() },
                onDismissDiscard = { EditPaySplitAction(this, 4).invoke() },
                footerNotice = apiBaseUrl,
                onFooterNoticeClick = { EditPaySplitAction(this, 5).invoke() },
                preauthorizedEftText = eftAgreementUrl,
                onDismissPreauthorizedEft = { EditPaySplitAction(this, 6).invoke() },
                accountToRemove = accountToRemove,
                onConfirmRemoveAccount = { EditPaySplitAction(this, 7).invoke() },
                onDismissRemoveAccount = { EditPaySplitAction(this, 8).invoke() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is tied to the view lifecycle, so events are not delivered while no view exists.
        val eventHandler = EditPaySplitEventHandler(this, 1)
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event -> eventHandler(event) }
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

    companion object
}
