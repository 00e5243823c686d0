/*
 * Hosts a Compose screen that shows the view model's direct deposit state and turns the view
 * model's one-off events into navigation, clipboard copies and results for the host activity.
 * onAttach injects dependencies, onCreateView collects the state into the screen and forwards
 * taps, and onViewCreated subscribes handleEvent to the event stream. Each navigation event goes
 * to one of three helpers: launchForResult keeps this screen open and waits for a result, while
 * finishWithResult and navigateAndFinishWithResult close the host. The host activity's result is
 * the state they share.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.managedirectdeposit.events.ManageDirectDepositEvent
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.manageDirectDepositScreen
import com.ralvorio.ddupgrade.managedirectdeposit.viewmodel.ManageDirectDepositViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.globalfunctions.copyToClipboard
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

@Suppress("UNUSED_PARAMETER")
class ManageDirectDepositFragment : Fragment() {

    // The view model comes from the injector (ManageDirectDepositClickHandler, kind 0).
    internal val viewModel: ManageDirectDepositViewModel by viewModels { handle ->
        ManageDirectDepositClickHandler(this, 0).invoke(handle) as ManageDirectDepositViewModel
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED. When a launched screen returns RESULT_OK, the host is
     * marked OK but not finished, so the user lands back here. Any other code leaves the host
     * result unchanged.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting on attach puts dependencies in place before onCreateView builds the screen and
        // first reads the view model.
        injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                // collectAsState recomposes the screen on each new state emission. Retry asks for
                // a refresh with forceRefresh set.
                val state by viewModel.manageDirectDepositState.collectAsState()

                // The taps go to the fragment's handler: a copied account detail (kind 1), a
                // routing tile (kind 2), the page's buttons (kind 3).
                manageDirectDepositScreen(
                    state = state,
                    onAccountInfoClick = { ManageDirectDepositClickHandler(this, 1).invoke(it) },
                    onTileClick = { ManageDirectDepositClickHandler(this, 2).invoke(it) },
                    onButtonEvent = { ManageDirectDepositClickHandler(this, 3).invoke(it) },
                    onRetry = { viewModel.refreshContent(forceRefresh = true) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing once the view exists sends each event the view model emits to handleEvent.
        viewModel.events.observeOnOwner(this, ::handleEvent)
    }

    private fun handleEvent(event: ManageDirectDepositEvent) {
        // Example: NavigateToEarlyPaySelection opens paycheck router settings with
        // showEarlyPaySelection = true. If that screen returns RESULT_OK, the host is marked OK
        // and this screen stays open.
        when (event) {
            ManageDirectDepositEvent.FinishActivity -> finishWithResult(showAccountSettings = false)
            ManageDirectDepositEvent.NavigateToAccountActivity -> finishWithResult(
                showAccountSettings = true
            )
            ManageDirectDepositEvent.NavigateToDDInfo -> navigateAndFinishWithResult(
                IntentKey.DDSetup(
                    source = IntentKey.DDSetup.Source.ProductDiscovery
                )
            )
            ManageDirectDepositEvent.NavigateToEarlyPayAccountActivity -> navigateAndFinishWithResult(
                IntentKey.EarlyPayAccountActivity
            )
            ManageDirectDepositEvent.NavigateToPaycheckRouter -> launchForResult(IntentKey.PaycheckRouterSettings())
            ManageDirectDepositEvent.NavigateToUnifiedPayRouter -> launchForResult(IntentKey.UnifiedPayRouter)
            ManageDirectDepositEvent.NavigateToStatements -> navigateAndFinishWithResult(
                IntentKey.Documents.Statement(DEPOSIT_ACCOUNT)
            )
            ManageDirectDepositEvent.NavigateToEarlyPaySelection -> launchForResult(IntentKey.PaycheckRouterSettings(showEarlyPaySelection = true))
            ManageDirectDepositEvent.NavigateToRestoresAndRecoveries -> launchForResult(
                IntentKey.RestoreAndRecoveries()
            )
            is ManageDirectDepositEvent.AccountInfoCopyClicked -> {
                // Copies event.clipboardContent under event.label. The screen stays open and the
                // host result is unchanged.
                copyToClipboard(
                    requireContext(),
                    event.label,
                    event.clipboardContent,
                    false
                )
            }
        }
    }

    private fun launchForResult(key: IntentKey) {
        // requireContext throws IllegalStateException if the fragment is not attached when an
        // event arrives.
        val intent = RoutingComponent.navigator.resolveIntent(requireContext(), key)
        resultLauncher.launch(intent)
    }

    private fun finishWithResult(showAccountSettings: Boolean) {
        // Only the account-settings path sets a result here, with SHOW_ACCOUNTS_ACTIVITY = true.
        // Otherwise the host finishes with whatever result it already had, such as RESULT_OK from
        // resultLauncher or the default RESULT_CANCELED.
        if (showAccountSettings) {
            activity?.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(SHOW_ACCOUNTS_ACTIVITY, true)
            )
        }

        activity?.finish()
    }

    private fun navigateAndFinishWithResult(
        intentKey: IntentKey
    ) {
        // The destination is started before the host finishes, so it opens on top as the host
        // closes.
        startActivity(
            RoutingComponent.navigator.resolveIntent(
                requireContext(),
                intentKey
            )
        )
        // This marks the host OK and finishes it, so the caller gets the result right away.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    companion object {
        /**
         * Extra key added to the result intent only when finishWithResult gets true.
         */
        private const val SHOW_ACCOUNTS_ACTIVITY = "show_account_activity"
        /**
         * Passed into the Statement documents key when opening statements.
         */
        private const val DEPOSIT_ACCOUNT = "DEPOSIT_ACCOUNT"
    }
}
