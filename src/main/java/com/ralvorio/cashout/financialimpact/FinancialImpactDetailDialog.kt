/*
 * Shows financial impact details in a dialog whose content is drawn in Compose inside the app
 * theme and backed by a view model from the injector. The view model's story events are observed
 * once the view exists. A terms-of-service event opens a browser tab, and any other event closes
 * the dialog.
 */
package com.ralvorio.cashout.financialimpact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralvorio.cashout.financialimpact.compose.FinancialImpactDetailsWithViewModel
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.cashout.di.injector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeNonNull

class FinancialImpactDetailDialog() : DialogFragment() {

    private val viewModel: FinancialImpactDetailViewModel by viewModels { _ ->
        injector.financialImpactDetailViewModel
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog's title area, so only the Compose content is shown.
        setStyle(
            STYLE_NO_TITLE,
            2132017685,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return FragmentComposeUtils.compose(this) {
            RalvorioTheme {
                FinancialImpactDetailsWithViewModel(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation uses viewLifecycleOwner, so it follows the view's lifecycle rather than the
        // fragment's and does not outlast a destroyed view.
        viewModel.storyEvents.observeNonNull(
            owner = viewLifecycleOwner,
            block = ::onEvent,
        )
    }

    /**
     * requireActivity throws if the fragment is no longer attached when the navigation event
     * arrives. The else branch means any event type added later will dismiss the dialog.
     */
    private fun onEvent(storyEvent: FinancialImpactStoryEvent) {
        when (storyEvent) {
            is FinancialImpactStoryEvent.NavigateToTOS -> CustomTabsLauncher.launch(
                webUrl = storyEvent.url,
                activity = requireActivity()
            )

            else -> dismiss()
        }
    }
}
