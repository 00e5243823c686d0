/*
 * Renders the auto-pay upsell confirmation screen in Compose from state held in an activity-scoped
 * view model, sending both exit and dismiss back to that view model.
 */
package com.ralvorio.card.screens.autopayupsell.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2ConfirmationScreen
import com.ralvorio.card.viewmodels.AutoPayUpsellViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class AutoPayUpsellConfirmationFragment : Fragment() {
    /**
     * Scoped to the host activity, so this fragment reads the same view-model instance as the
     * activity's other fragments.
     */
    private val viewModel: AutoPayUpsellViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeLayout {
        // observeAsState starts as null, so nothing is drawn until the LiveData first emits.
        val state = viewModel._state.observeAsState().value ?: return@composeLayout

        DS.DesignSystemTheme {
            AutoPayV2ConfirmationScreen(
                autoPayUpcomingPaymentDetailsState = null,
                isTurningOnAutoPay = state.isAutoPayTurnedOn,
                onExit = { viewModel.onConfirmationDoneClicked() },
                onDismiss = { viewModel.onConfirmationDoneClicked() }
            )
        }
    }

    companion object
}
