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
import androidx.lifecycle.Observer
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsScreen.LANDING
import com.ralvorio.linkedaccounts.ui.compose.LinkedAccountsScreen
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsViewModel
import com.ralvorio.ui.models.viewmodel.viewModels

class LinkedAccountsFragment : Fragment() {

    internal val viewModel by viewModels<LinkedAccountsViewModel> { LinkedAccountsHomeAction(this)(it) as LinkedAccountsViewModel }
    internal val navigator by lazy { ActionDispatcher(this) }

    /**
     * Launchers are registered as property initializers, so registration happens at construction,
     * before the fragment is started, which the result API requires. Each launcher reports its own
     * LinkAction, so the view model knows which flow returned.
     */
    internal val linkResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onInputChanged(LinkAction.ROTATING) }
    internal val secondResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onInputChanged(LinkAction.ROTATING_DEFAULT) }
    internal val thirdResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onInputChanged(LinkAction.DEFAULT_CHANGE) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentComposeUtils.compose(this) {
            DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxWidth()) { LinkedAccountsScreen(viewModel) }
            }
        }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including coming back from a launched result screen, not
        // only on first display.
        viewModel.linkedAccountsEventTracker.track(LANDING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including returning from the back stack, so screen
        // data is reloaded each time.
        viewModel.fetchScreenData()
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicate handlers.
        viewModel.interactionEvents.observe(
            viewLifecycleOwner,
            Observer { linkedAccountsAction ->
                when (linkedAccountsAction) {
                    is OnPayrollProviderClicked -> linkResultLauncher.launch(DefaultDestination)
                    is SwitchDefaultPayrollClicked -> linkResultLauncher.launch(DefaultDestination)
                    is OnPayrollSetUpHelpClicked -> secondResultLauncher.launch(DefaultDestination)
                    is OnOtherLinkedAccountsClicked -> secondResultLauncher.launch(DefaultDestination)
                    is OnLinkBankAccountClicked -> navigator.dispatch(BankAccountRequest())
                    is OnAddAccountClicked -> navigator.dispatch(BankAccountRequest())
                    is OnMakeDefaultClicked -> updateDefaultBankAccount()
                }
            }
        )
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            Observer { linkedAccountsAction ->
                when (linkedAccountsAction) {
                    is SwitchProviderNavigation -> linkResultLauncher.launch(
                        SwitchProviderDestination(
                            ServiceProvider(
                                linkedAccountsAction.serviceProviderResponse?.id,
                                linkedAccountsAction.serviceProviderResponse?.type
                            ), linkedAccountsAction.fromLandingScreen
                        )
                    )
                    is PayrollSetUpHelpNavigation -> secondResultLauncher.launch(PayrollSetUpHelpDestination())
                    is OtherLinkedAccountNavigation -> secondResultLauncher.launch(
                        OtherLinkedAccountDestination(linkedAccountsAction.source)
                    )
                    is MakePayrollDefaultNavigation -> thirdResultLauncher.launch(
                        MakeDefaultDestination(
                            ServiceProvider(
                                linkedAccountsAction.serviceProviderResponse?.id,
                                linkedAccountsAction.serviceProviderResponse?.type
                            )
                        )
                    )
                    else -> Unit
                }
            }
        )
    }


    /**
     * The returned result itself is ignored; only which launcher fired decides the action passed
     * on.
     */
    internal fun onInputChanged(result: String) {
        viewModel.checkPayrollSupportScreenAndNavigate(result)
    }

    companion object
}
