/*
 * Hosts the recurring transfer-out summary screen in a fragment through Compose. The fragment gets
 * its view model from a factory whose dependency comes from Koin. It then collects the view
 * model's state flow as lifecycle-aware Compose state and renders the summary screen with it
 * inside the design-system theme.
 */
package com.ralvorio.subscriptions.recurringtransferout.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.subscriptions.recurringtransferout.summary.ui.compose.RtoSummaryScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import org.koin.android.ext.android.get

class RtoSummaryFragment : Fragment() {
    /**
     * get() asks Koin for the SubscriptionV2ConfigVars instance the view model constructor needs.
     */
    private val viewModel: RtoSummaryViewModel by viewModels { RtoSummaryViewModel(get()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.setContent(this) {
        // Collection pauses while the lifecycle is below STARTED, and each new state value
        // triggers recomposition.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        DS.DesignSystemTheme {
            RtoSummaryScreen(uiState)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
