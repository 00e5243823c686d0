/*
 * Hosts the empty account-activity screen: it builds its view model from the source-type argument,
 * renders the Compose screen inside the design-system theme, and passes primary-button clicks to
 * the parent fragment manager as an OnboardToCashOut fragment result. The view model is
 * initialized on every resume. Each view creation sets the tracker's source and may log one screen
 * view. View-model events are then collected for as long as the fragment's lifecycle scope stays
 * active.
 */
package com.ralvorio.accountactivity.screens.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyTracker.Companion.ANALYTIC_VALUE_ACCOUNT_ACTIVITY
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyTracker.Companion.ANALYTIC_VALUE_OFFERS_LIST_PREVIEW
import com.ralvorio.accountactivity.screens.empty.compose.AccountActivityEmptyScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.accountactivity.di.getInjector
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.sendFragmentResult
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.launch

internal class AccountActivityEmptyFragment : Fragment() {

    /**
     * The source type comes from the "arg_source_type" argument. It is null when the fragment has
     * no arguments or that key is missing, and the factory gets that null unchanged.
     */
    private val viewModel: AccountActivityEmptyViewModel by viewModels { _ ->
        getInjector().accountActivityEmptyViewModelFactory.create(arguments?.getString("arg_source_type"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return with(FragmentComposeUtils) {
            setContent {
                DS.DesignSystemTheme {
                    themedSurface {
                        AccountActivityEmptyScreen(viewModel)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only the first, so coming back to this screen runs the
        // view model's initialization again.
        viewModel.initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel.tracker) {
            // Only the source "offers_list_preview" maps to a sub-screen, so it logs "Offers List
            // Preview - Account Activity". A null source or any other source logs no screen view
            // here.
            screenSource = viewModel.source
            val subScreen = when (screenSource) {
                "offers_list_preview" -> ANALYTIC_VALUE_OFFERS_LIST_PREVIEW

                else -> null
            }

            if (subScreen != null) {
                trackingManager.trackScreenViewWithDefaults(
                    "$subScreen - $ANALYTIC_VALUE_ACCOUNT_ACTIVITY"
                )
            }
        }

        lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    AccountActivityEmptyEvent.PrimaryButtonClicked -> parentFragmentManager.sendFragmentResult<FragmentAction.NoTransactions>(
                        FragmentAction.NoTransactions.OnboardToCashOut
                    )
                }
            }
        }
    }

    companion object {
        val TAG = AccountActivityEmptyFragment::class.java.simpleName
    }
}
