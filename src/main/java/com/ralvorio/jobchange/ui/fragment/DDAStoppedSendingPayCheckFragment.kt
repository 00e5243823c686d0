/*
 * Shows a Compose screen inside a fragment and reports it for tracking. onCreateView returns a
 * compose view that wraps the screen in the design-system theme and a full-size themed surface.
 * Each of the screen's six callbacks is routed to a DdaStoppedPayCheckAction built from this
 * fragment and its own index. The view model comes from a factory invoked on the saved-state
 * handle.
 */
package com.ralvorio.jobchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.compose.DDAStoppedSendingPayCheckScreen
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.viewmodel.DDAStoppedSendingPayCheckViewModel
import com.ralvorio.ui.models.viewmodel.viewModels

class DDAStoppedSendingPayCheckFragment : Fragment() {

    /**
     * Resolved on first use, not at construction: the navigator is the host activity's view model,
     * read once a handler runs.
     */
    internal val navigator: JobChangeNavigator by lazy { DdaStoppedPayCheckAction(this, 0)() as JobChangeNavigator }

    /**
     * The factory result is cast, so a wrong type fails with ClassCastException on first access of
     * viewModel.
     */
    internal val viewModel: DDAStoppedSendingPayCheckViewModel by viewModels { handle ->
        FragmentViewModelFactory(this, 0)(handle) as DDAStoppedSendingPayCheckViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxSize()) {
                    // Each click builds a new action object and invokes it at once; nothing is
                    // cached between clicks.
                    DDAStoppedSendingPayCheckScreen(
                        onBackIconClicked = { DdaStoppedPayCheckAction(this, 1)() },
                        onNotLikeProductBtnClicked = { DdaStoppedPayCheckAction(this, 2)() },
                        onMaxNotHighBtnClicked = { DdaStoppedPayCheckAction(this, 3)() },
                        onBankPayMeEarlyBtnClicked = { DdaStoppedPayCheckAction(this, 4)() },
                        onTooExpensiveBtnClicked = { DdaStoppedPayCheckAction(this, 5)() },
                        onOtherReasonClicked = { DdaStoppedPayCheckAction(this, 6)() },
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the screen is reported again each time the fragment
        // returns to the foreground, not only once per view.
        viewModel.eventTracker.trackScreen(JobChangeScreen.DDA_STOPPED_SENDING_PAY_CHECK)
    }

    companion object
}
