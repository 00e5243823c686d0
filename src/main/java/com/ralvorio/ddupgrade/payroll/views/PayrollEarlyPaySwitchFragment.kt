/*
 * Hosts a Compose screen for switching to early pay. The companion resolver builds the fragment
 * with one boolean argument, and onResume reads it back to pick the tracked screen name. The view
 * model's uiState is collected in composition to show or hide an error modal. UI events from the
 * view model are observed for the view's lifetime. Injection happens in onViewCreated, before
 * onResume uses the tracker.
 */
package com.ralvorio.ddupgrade.payroll.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.payroll.compose.CustomErrorModal
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPaySwitchScreen
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPaySwitchViewModel
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

class PayrollEarlyPaySwitchFragment : Fragment() {

    @Inject
    lateinit var tracker: PayrollEarlyPayTracker

    companion object : FragmentResolver<FragmentKey.EarlyPayPayroll.EarlyPaySwitch> {
        /**
         * The argument key written here must match the string onResume reads, or every lookup
         * falls back to the linked case.
         */
        override fun createFragment(key: FragmentKey.EarlyPayPayroll.EarlyPaySwitch): Fragment {
            return PayrollEarlyPaySwitchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        "key_direct_deposit_acct_linked",
                        key.directDepositAccountLinked
                    )
                }
            }
        }
    }

    val viewModel: PayrollEarlyPaySwitchViewModel by viewModels {
        // The factory hands creation to SwitchFragmentCallback with selector 0 and casts the
        // result, so a result of any other type throws ClassCastException.
        SwitchFragmentCallback(this@PayrollEarlyPaySwitchFragment, 0).invoke(it) as PayrollEarlyPaySwitchViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.composeView(this) {
        DS.DesignSystemTheme {
            themedSurface {
                // Reading the collected state here makes the surface recompose whenever uiState
                // emits.
                val fragmentViewState = viewModel.uiState.collectAsState().value

                PayrollEarlyPaySwitchScreen(
                    viewModel = viewModel
                )

                // The modal is visible exactly when errorModalViewState is non-null. Each button
                // builds a fresh SwitchFragmentClickHandler per click, with selector 0, 1 or 2.
                CustomErrorModal(
                    visible = fragmentViewState.errorModalViewState != null,
                    state = fragmentViewState.errorModalViewState,
                    onDismiss = { SwitchFragmentClickHandler(this@PayrollEarlyPaySwitchFragment, 0).invoke() },
                    onPrimaryButtonClick = { SwitchFragmentClickHandler(this@PayrollEarlyPaySwitchFragment, 1).invoke() },
                    onSecondaryButtonClick = { SwitchFragmentClickHandler(this@PayrollEarlyPaySwitchFragment, 2).invoke() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Without arguments the account is treated as already linked
        val screenName = if (arguments?.getBoolean("key_direct_deposit_acct_linked") != false) {
            "RalvoRio Payroll Early Pay Account Connected Screen"
        } else {
            "RalvoRio Payroll Early Pay Switch Screen"
        }
        tracker.tracker.trackScreenViewWithDefaults(screenName, emptyMap())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tracker is set here because onViewCreated runs before onResume. This also happens
        // before initiate triggers any view model work.
        injector.inject(this)
        viewModel.initiate()
        // Tying observation to viewLifecycleOwner stops delivery when the view is destroyed. Each
        // event goes to SwitchFragmentCallback with selector 1.
        viewModel.uiEvents.observeOnOwner(viewLifecycleOwner) { SwitchFragmentCallback(this, 1).invoke(it) }
    }

    fun openCustomTab(url: String) {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // is called.
        CustomTabsLauncher.launch(url, requireActivity())
    }

}
