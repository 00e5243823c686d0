/*
 * Shows the auto-pay confirmation screen as Compose content, driven by a view model scoped to the
 * host activity. The close and details actions both call the same done handler, and the screen is
 * told whether auto-pay is on.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.viewmodels.AutoPayUpsellViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.card.screens.autopay.confirmation.oldterms.compose.AutoPayConfirmationScreen
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class AutoPayUpsellConfirmationFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment reads the same state instance as any other fragment
     * of that activity using this view model.
     */
    private val viewModel: AutoPayUpsellViewModel by activityViewModels()

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return composeLayout {
            // Draws nothing until the state has a value; composition re-runs once the LiveData
            // emits.
            val state = viewModel.state.observeAsState().value ?: return@composeLayout
            DS.DesignSystemTheme {
                AutoPayConfirmationScreen(
                    onClose = {
                        viewModel.onConfirmationDoneClicked()
                    },
                    onDetails = { viewModel.onConfirmationDoneClicked() },
                    isAutoPayEnabled = state.isAutoPayTurnedOn
                )
            }
        }
    }
}
