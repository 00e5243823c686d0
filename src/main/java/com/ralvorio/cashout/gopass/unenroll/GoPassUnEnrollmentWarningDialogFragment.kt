/*
 * Shows a dialog whose Compose screen is driven by a view model obtained from the injector, and
 * turns that view model's events into closing or navigation. The no-title style is set at
 * creation, the Compose content is built as the view, and a screen view is tracked on each resume.
 * Events are observed from view creation onward. A close event notifies a parent-fragment or
 * activity listener and then dismisses, while a contact-support event dismisses and then opens the
 * full FAQ support screen.
 */
package com.ralvorio.cashout.gopass.unenroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralvorio.cashout.R
import com.ralvorio.cashout.gopass.unenroll.compose.GoPassUnEnrollmentScreen
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.cashout.di.injector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class GoPassUnEnrollmentWarningDialogFragment : DialogFragment() {

    /**
     * Implemented by the host to learn the dialog is closing; it is called only for the Close
     * event, not for ContactSupport.
     */
    interface Listener {
        fun onClose()
    }

    private val viewModel: GoPassUnEnrollmentViewModel by viewModels { _ ->
        injector.goPassUnEnrollmentViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.OnboardingGreyDarkStatusBarDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.setComposeContent(this) {
            RalvorioTheme {
                GoPassUnEnrollmentScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a dialog that returns to the foreground is counted again.
        viewModel.goPassAnalytics.trackingManager.trackScreenViewWithDefaults(
            "Go Pass Subscription cancellation screen",
            emptyMap()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner limits event delivery to the lifetime of the view rather
        // than the fragment.
        viewModel.eventSource.observeOnOwner(
            viewLifecycleOwner,
            block = ::onEvent
        )
    }

    private fun onEvent(state: GoPassUnEnrollmentEventState) {
        when (state) {
            GoPassUnEnrollmentEventState.Close -> {
                // Notify the parent fragment first, falling back to the hosting activity
                val listener =
                    parentFragment as? Listener
                        ?: activity as? Listener
                // When neither the parent fragment nor the activity implements Listener, nobody is
                // notified but the dialog still dismisses.
                listener?.onClose()
                dismiss()
            }

            GoPassUnEnrollmentEventState.ContactSupport -> {
                dismiss()
                val faq = IntentKey.Support.FullFaq()
                startActivity(RoutingComponent.navigator().resolveIntent(requireContext(), faq))
            }
        }
    }

    companion object
}
