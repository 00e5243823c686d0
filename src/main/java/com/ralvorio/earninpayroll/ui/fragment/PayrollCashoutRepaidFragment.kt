/*
 * Shows the payroll cashout repaid screen in Compose and reports user actions and screen views to
 * the view model's event tracker. The view model is built lazily by a handler given the saved
 * state handle, and data loading starts once the view exists. Each of the three user actions logs
 * an interaction against the landing screen and then finishes the host activity. Callers create
 * the fragment through newInstance, which puts the four identifiers into its arguments.
 */
package com.ralvorio.earninpayroll.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earninpayroll.PayrollCashoutRepaidFragmentHandler
import com.ralvorio.earninpayroll.ui.compose.PayrollCashoutRepaidScreen
import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidInteraction
import com.ralvorio.earninpayroll.ui.tracking.PayrollCashoutRepaidScreen as PayrollCashoutRepaidTrackingScreen
import com.ralvorio.earninpayroll.viewmodel.PayrollCashoutRepaidViewModel
import com.ralvorio.ui.models.viewmodel.viewModels

class PayrollCashoutRepaidFragment : Fragment() {

    /**
     * Built on first access; the handler's result is cast, so a handler returning another type
     * throws ClassCastException at that point.
     */
    private val viewModel: PayrollCashoutRepaidViewModel by viewModels { savedStateHandle ->
        PayrollCashoutRepaidFragmentHandler(this, 1).invoke(savedStateHandle) as PayrollCashoutRepaidViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {
        DS.DesignSystemTheme {
            themedSurface(
                modifier = Modifier.fillMaxWidth()
            ) {
                PayrollCashoutRepaidScreen(
                    viewModel = viewModel,
                    onBackClick = ::onBackClicked,
                    onGotItClick = ::onGotItClicked,
                    onEmptyModalCloseClick = ::onEmptyModalCloseClicked,
                )
            }
        }
    }

    private fun onBackClicked() {
        // Tracking runs before finish, and every exit path keeps this same order.
        viewModel.eventTracker.trackInteraction(
            screen = PayrollCashoutRepaidTrackingScreen.LANDING,
            interaction = PayrollCashoutRepaidInteraction.BackClicked,
        )
        requireActivity().finish()
    }

    private fun onGotItClicked() {
        viewModel.eventTracker.trackInteraction(
            screen = PayrollCashoutRepaidTrackingScreen.LANDING,
            interaction = PayrollCashoutRepaidInteraction.GotItClicked,
        )
        requireActivity().finish()
    }

    private fun onEmptyModalCloseClicked() {
        viewModel.eventTracker.trackInteraction(
            screen = PayrollCashoutRepaidTrackingScreen.LANDING,
            interaction = PayrollCashoutRepaidInteraction.EmptyModalCloseClicked,
        )
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on each view creation, so a view recreated from the back stack fetches again.
        viewModel.fetchScreenData()
    }

    override fun onResume() {
        super.onResume()
        // Reads the current state once, so the event reports the screen model as it stands on
        // resume, not later updates.
        val ui = viewModel.state.value.screenModel
        viewModel.eventTracker.trackScreenEvent(
            PayrollCashoutRepaidTrackingScreen.LANDING,
            mapOf(
                "paycheckDate" to ui.paycheckDate,
                "totalRepayment" to ui.summaryAmount,
                "transfersIncluded" to ui.transferItems.map { item ->
                    mapOf(
                        "cashoutDate" to item.date,
                        "cashoutAmount" to item.amount
                    )
                }
            )
        )
    }

    companion object {
        fun newInstance(
            sbId: String,
            employerId: String,
            employeeId: String,
            transId: String,
        ): PayrollCashoutRepaidFragment = PayrollCashoutRepaidFragment().apply {
            // Arguments survive recreation of the fragment, so the four identifiers stay available
            // after a configuration change.
            arguments = Bundle().apply {
                putString("arg_sb_id", sbId)
                putString("arg_employer_id", employerId)
                putString("arg_employee_id", employeeId)
                putString("arg_trans_id", transId)
            }
        }
    }
}
