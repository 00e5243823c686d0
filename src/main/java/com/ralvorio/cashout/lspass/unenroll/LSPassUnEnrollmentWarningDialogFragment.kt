/*
 * Shows an untitled, transparent dialog whose Compose content is driven by an injected
 * un-enrollment view model, and reacts to that view model's one-shot events. A Close event tells a
 * Listener (the parent fragment first, otherwise the activity) and then dismisses. A
 * ContactSupport event dismisses and opens the full FAQ support screen. Each resume logs a screen
 * view through the view model's analytics.
 */
package com.ralvorio.cashout.lspass.unenroll

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralvorio.card.viewmodels.SetPinViewModel
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.cashout.R
import com.ralvorio.cashout.lspass.unenroll.compose.LSPassUnEnrollmentView
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.cashout.di.injector

class LSPassUnEnrollmentWarningDialogFragment : DialogFragment() {

    companion object {

        fun newInstance(): LSPassUnEnrollmentWarningDialogFragment = LSPassUnEnrollmentWarningDialogFragment()
    }

    interface Listener {
        fun onLsPassSubscriptionStatusChange()
    }

    private val viewModel by viewModels<LSPassUnEnrollmentViewModel> {
        this@LSPassUnEnrollmentWarningDialogFragment.injector.lsPassUnEnrollmentViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the no-title transparent
        // theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeLayout {
            RalvorioTheme {
                LSPassUnEnrollmentView(viewModel)
            }
        }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the dialog logs another screen view.
        viewModel.goPassAnalytics.trackScreenViewed("Go Pass Subscription cancellation screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops event handling once the view is destroyed.
        viewModel.eventState.observeSingleEvent(viewLifecycleOwner) {
            // Only Close and ContactSupport are handled, and any other event value is ignored.
            if (it == LSPassUnEnrollmentEventState.Close) {
                // Notify the parent fragment, or else the hosting activity, that the subscription changed
                (parentFragment as? Listener ?: activity as? Listener)?.onLsPassSubscriptionStatusChange()
                dismiss()
            } else if (it == LSPassUnEnrollmentEventState.ContactSupport) {
                dismiss()
                // requireContext throws if the fragment is no longer attached at this point.
                startActivity(RoutingComponent.navigator.createIntent(requireContext(), IntentKey.Support.FullFaq()))
            }
        }
    }
}
