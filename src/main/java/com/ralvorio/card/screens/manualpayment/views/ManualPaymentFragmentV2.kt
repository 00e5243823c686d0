/*
 * Shows the manual payment screen, built in Compose, inside a fragment, and passes the view
 * model's navigation events on to the host activity. The view model comes from the injector's
 * factory, and the screen is drawn with that view model, its interaction handler and a back
 * callback. After the view exists, the fragment watches the view model's events. It either
 * triggers back navigation or calls the activity, when the activity implements Listener.
 */
package com.ralvorio.card.screens.manualpayment.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.manualpayment.ManualPaymentEvent
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.compose.MakeAPaymentScreen
import com.ralvorio.card.viewmodels.ManualPaymentViewModelV2
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

class ManualPaymentFragmentV2 : Fragment() {

    //  ╔══════════════════════════════════════════════════════════════════════════════╗
    //  ║                       >> VIEWMODEL VARIABLES                                 ║
    //  ╚══════════════════════════════════════════════════════════════════════════════╝
    // The view model is created from the saved-state handle supplied by the factory.
    private val viewModel: ManualPaymentViewModelV2 by viewModels { handle ->
        getInjector().manualPaymentViewModelV2.create(handle)
    }
    /**
     * Set by the injection in onAttach, so reading it earlier throws, as it is lateinit.
     */
    @Inject
    lateinit var rumTraceManager: ContextRumTraceManager

    //  ╔══════════════════════════════════════════════════════════════════════════════╗
    //  ║                       >> LIFECYCLE METHODS                                   ║
    //  ╚══════════════════════════════════════════════════════════════════════════════╝
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs right after super.onAttach, so the injected fields are set before onCreateView can
        // use them.
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {
        DS.DesignSystemTheme {
            MakeAPaymentScreen(
                viewModel,
                remember(viewModel) { viewModel::handleInteractionEvent },
                remember(this@ManualPaymentFragmentV2) {
                    { requireActivity().onBackPressedDispatcher.onBackPressed() }
                }
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so events arriving after the view is destroyed are not
        // delivered to a dead view.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            val listener = activity as? Listener
            // hasInsufficientFunds becomes the sheet's isVisible flag, and
            // hasInitialStatementBalance becomes isPartialPayment. Every other event is ignored.
            when (event) {
                is ManualPaymentEvent.BackPressed ->
                    requireActivity().onBackPressedDispatcher.onBackPressed()

                is ManualPaymentEvent.NavigateToSendPaymentScreen ->
                    listener?.onBottomSheetToggled(event.hasInsufficientFunds)

                is ManualPaymentEvent.InitiatePayment ->
                    listener?.onPaymentInitiated(
                        event.paymentAmount,
                        event.paymentAccount,
                        event.hasInitialStatementBalance
                    )

                else -> Unit
            }
        }
    }

    /**
     * The host activity implements this to handle payment start and the send-payment sheet.
     */
    interface Listener {
        fun onPaymentInitiated(
            amount: Cents,
            method: ManualPaymentMethod,
            isPartialPayment: Boolean
        )

        fun onBottomSheetToggled(isVisible: Boolean)
    }

    companion object {
        /**
         * Sets no arguments bundle on the new fragment.
         */
        fun newInstance() = ManualPaymentFragmentV2()
    }
}
