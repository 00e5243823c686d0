/*
 * Shows the why-tip explanation screen in Compose from the view model's UI state, and hands
 * control back to the host when the view model emits a close or continue event. Dependencies are
 * injected in onAttach before either trace field is used. onAttach stops the summary trace and
 * records a launch update, and each onResume records a screen view and starts the summary trace
 * again.
 */
package com.ralvorio.cashout.whytipexplanation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.whytipexplanation.compose.WhyTipExplanationView
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

class WhyTipExplanationFragment : Fragment() {

    @Inject
    lateinit var homeToCashOutSummary: HomeToCashOutSummary

    @Inject
    internal lateinit var launchViewCompleted: LaunchViewCompleted

    private val viewModel: WhyTipViewModel by viewModels {
        this.injector.whyTipViewModelFactory.create(false, false)
    }

    interface Listener {
        fun onWhyTipDone()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the next two lines, because the lateinit trace fields throw until
        // injection sets them.
        this.injector.inject(this)
        homeToCashOutSummary.stopTrace()
        launchViewCompleted.recordUpdate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.composeView(this) {
            val uiState by viewModel.uiState.collectAsState()
            // Keyed on the view model, so the same function reference is kept across
            // recompositions instead of a new one being created each time.
            val onCtaClicked = remember(viewModel) { viewModel::onCtaClicked }
            WhyTipExplanationView(whyTipState = uiState, onCTAClick = onCtaClicked)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenViewed()
        homeToCashOutSummary.startTrace()
        ComposeHelpers.reportLaunchViewCompleted(
            "view_name",
            "WhyTipExplanationFragment",
            launchViewCompleted,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner rather than the fragment itself, so the subscription follows the
        // view's lifecycle, which can end and restart while the fragment lives on.
        viewModel.event.observeOnOwner(viewLifecycleOwner, ::handleEvents)
    }

    // Both events hand control back to the hosting parent fragment or activity.
    private fun handleEvents(event: WhyTipEvent) {
        when (event) {
            // The parent fragment is checked before the activity; if neither implements Listener,
            // the safe casts yield null and the event is dropped with no error.
            WhyTipEvent.CloseWhyTip,
            WhyTipEvent.ContinueFlow,
            -> {
                (parentFragment as? Listener ?: activity as? Listener)?.onWhyTipDone()
            }
        }
    }

    companion object
}
