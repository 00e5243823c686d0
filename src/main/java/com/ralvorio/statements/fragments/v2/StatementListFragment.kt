/*
 * Shows a Compose list of statements for one product and routes the list view model's one-shot
 * events to navigation, to the activity-wide statements view model, or to an error dialog. The
 * list view model is scoped to this fragment and built from the product in the fragment arguments.
 * The statements view model is shared across the activity, so a selection reaches any screen
 * observing it there. The error dialog's OK button reports back through the listener and triggers
 * a back press.
 */
package com.ralvorio.statements.fragments.v2

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessUseCase
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.statements.di.injector
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.statements.R
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.statements.viewmodel.StatementViewState
import com.ralvorio.statements.viewmodel.StatementsViewModel
import com.ralvorio.ui.util.extensions.showSingleDialog

/**
 * Lists statements for the one RalvorioProducts value passed under "extra_statements_screen", and
 * listens for the error dialog's button.
 */
internal class StatementListFragment :
    Fragment(),
    RalvorioModalDialog.Listener {

    /**
     * Scoped to the host activity, so other screens observing the same instance see the selection
     * sent here.
     */
    private val statementsViewModel: StatementsViewModel by activityViewModels()
    private val statementListViewModel: StatementListViewModel by viewModels {
        // The product is read from the fragment arguments when the view model is created. If the
        // argument is absent or is not a RalvorioProducts, creation throws RalvorioException, so
        // callers must set it before the view model is first used.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T =
                this@StatementListFragment.injector
                    .statementListViewModelFactory
                    .create(
                        arguments?.get("extra_statements_screen") as? RalvorioProducts
                            ?: throw RalvorioException("Unable to get extra_statements_screen from bundle argument")
                    ) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentComposeUtils.composeLayout(this) {
            DS.DesignSystemTheme {
                CashOutSuccessUseCase.StatementListScreen(statementListViewModel)
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the action bar is hidden again whenever the fragment returns to
        // the foreground.
        hideActionBar()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so event delivery follows the view's lifecycle rather than
        // the fragment's.
        statementListViewModel.events.observeSingleEvent(
            viewLifecycleOwner,
            ::onEvent
        )
    }

    override fun onPrimaryClick(
        id: Int,
        extras: Bundle?
    ) {
        // Reacts the same way for any dialog id; the network error dialog is the only dialog this
        // class creates.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onSecondaryClick(id: Int, bundle: Bundle?) {}

    private fun onEvent(event: StatementListEvent) {
        when (event) {
            StatementListEvent.OnGoBack -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            is StatementListEvent.OnStatementSelected -> {
                // A missing name or url becomes an empty string, and productName is a string
                // resource id resolved to text here.
                statementsViewModel.onStatementItemClicked(
                    StatementViewState.StatementSelection(
                        toolbarTitle = event.fileLink.name.orEmpty(),
                        uri = event.fileLink.url.orEmpty(),
                        productName = getString(event.productName)
                    )
                )
            }

            is StatementListEvent.OnClose -> {
                activity?.finish()
            }

            is StatementListEvent.OnNetworkFailure -> {
                // Not cancellable, so the user must tap OK, which leads to onPrimaryClick and a
                // back press.
                RalvorioModalDialog.create(
                    body = getString(R.string.statement_error),
                    primaryText = getString(R.string.ok),
                    cancellable = false
                ).showSingleDialog(childFragmentManager)
            }

            else -> {}
        }
    }

    companion object
}
