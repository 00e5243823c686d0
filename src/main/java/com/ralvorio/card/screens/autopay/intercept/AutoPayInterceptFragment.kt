/*
 * Draws the intercept screen in Compose from the activity-scoped view model's state. Each tap goes
 * to a click handler that is given this fragment and a different number for each action. Nothing
 * is drawn while the state has no value. The error modal is laid over the screen while
 * isErrorModalVisible is true. Every resume logs a screen view.
 */
package com.ralvorio.card.screens.autopay.intercept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.autopay.compose.ErrorModal
import com.ralvorio.card.screens.autopay.intercept.compose.AutoPayInterceptScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class AutoPayInterceptFragment : Fragment() {
    /**
     * activityViewModels uses the host activity's store, so this fragment shares the instance
     * whose events the activity observes.
     */
    internal val viewModel by activityViewModels<AutoPayInterceptViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentComposeUtils.composeView(this) {
            val state = viewModel.state.observeAsState().value
            // The value is null while the LiveData holds nothing, and in that case the composition
            // stays empty.
            if (state != null) {
                DS.DesignSystemTheme {
                    AutoPayInterceptScreen(
                        onReadFAQClick = AutoPayInterceptClickHandler(this@AutoPayInterceptFragment, 2),
                        onTermsClick = AutoPayInterceptClickHandler(this@AutoPayInterceptFragment, 3),
                        onPrimaryClick = AutoPayInterceptClickHandler(this@AutoPayInterceptFragment, 0),
                        onSecondaryClick = AutoPayInterceptClickHandler(this@AutoPayInterceptFragment, 1),
                    )
                    ErrorModal(
                        showDialog = state.isErrorModalVisible,
                        onDismiss = AutoPayInterceptClickHandler(this@AutoPayInterceptFragment, 4),
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Logged in onResume rather than at creation, so coming back from the FAQ page logs the
        // view again.
        viewModel.analytics.trackingManager.trackScreenViewWithDefaults("Card Auto Pay LBA New Terms Intercept")
    }

    companion object
}
