/*
 * Hosts the card details Compose screen in a fragment and carries out the view model's one-shot
 * events. The card token travels in the arguments bundle set by newInstance and is read when the
 * view model is first built. Injection in onAttach supplies the trace manager that the screen's
 * callback uses. onViewCreated subscribes to events, which then drive back navigation, an error
 * dialog whose OK button also goes back, or the support FAQ screen.
 */
package com.ralvorio.card.screens.viewcarddetails.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.R
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsEvent
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsScreen
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showSingleDialog

internal class ViewCardDetailsFragment : Fragment(), RalvorioModalDialog.Listener {
    lateinit var rumTraceManager: ContextRumTraceManager
    /**
     * Built lazily on first access; requireArguments throws if the fragment has no arguments,
     * while a missing token becomes an empty string.
     */
    private val viewModel: ViewCardDetailsViewModel by viewModels { _ ->
        getInjector().viewCardDetailsViewModelFactory.create(requireArguments().getString(KEY_CARD_TOKEN).orEmpty())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so the lateinit rumTraceManager is set before the screen's
        // trace callback can read it.
        this.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return with(FragmentComposeUtils) {
            setContent {
                DS.DesignSystemTheme {
                    // The trace-start lambda is remembered per fragment, so recompositions hand
                    // the screen the same instance rather than a new one.
                    ViewCardDetailsScreen(
                        viewModel,
                        remember(this@ViewCardDetailsFragment) {
                            {
                                rumTraceManager.startTraceWithAttributes("card_management_details_loading", emptyMap())
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, not the fragment's, tying delivery to the view built
        // in onCreateView.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event -> onEvent(event) }
    }

    private fun onEvent(event: ViewCardDetailsEvent) {
        when (event) {
            // Goes through the activity dispatcher so registered back callbacks run, as for a
            // system back press.
            ViewCardDetailsEvent.GoBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
            // Shown in the child fragment manager; OK is the primary action, which onPrimaryClick
            // handles.
            ViewCardDetailsEvent.ShowErrorMessage -> RalvorioModalDialog.create(
                title = getString(R.string.error),
                body = getString(R.string.something_went_wrong),
                primaryText = getString(R.string.ok)
            ).showSingleDialog(childFragmentManager)
            ViewCardDetailsEvent.NavigateToSupportFaq -> startActivity(
                RoutingComponent.navigator.createIntent(requireContext(), IntentKey.Support.FullFaq())
            )
        }
    }

    /**
     * Ignores id and data: any primary click, including OK on the error dialog, leaves the screen.
     */
    override fun onPrimaryClick(id: Int, dialogData: Bundle?) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onSecondaryClick(id: Int, data: Bundle?) {
        // not used
    }

    companion object {
        /**
         * Bundle key shared by newInstance and the view model factory lambda.
         */
        private const val KEY_CARD_TOKEN = "KEY_CARD_TOKEN"

        /**
         * Use this instead of the constructor so the token is in the arguments the view model
         * reads.
         */
        fun newInstance(cardToken: String): ViewCardDetailsFragment =
            ViewCardDetailsFragment().apply {
                arguments = Bundle().apply { putString(KEY_CARD_TOKEN, cardToken) }
            }
    }
}
