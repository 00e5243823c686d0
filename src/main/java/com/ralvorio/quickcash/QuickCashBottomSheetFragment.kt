/*
 * Shows a quick-cash offer as a fully expanded bottom sheet drawn with Compose from the view
 * model's sheet state. Continue asks the view model to fetch a URL, close records the tap and
 * dismisses, and the two legal links record a click and then post an OpenUrl event. Events are
 * observed on the view lifecycle and open their URL in a custom tab, dismissing the sheet when the
 * event asks to finish. The companion builds the fragment from a routing key and stores its source
 * in the arguments.
 */
package com.ralvorio.quickcash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.DialogFragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.quickcash.compose.QuickCashSheet
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class QuickCashBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: QuickCashViewModel by viewModels(QuickCashViewModelInitializer(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it sits in onCreate; it drops the
        // dialog frame and applies the sheet's theme overlay.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.QuickCashThemeOverlay)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.composeContent(
        fragment = this,
    ) {
        val sheetState by viewModel.sheetState.collectAsState()
        QuickCashSheet(
            state = sheetState,
            onContinuePressed = remember(this) { { viewModel.fetchUrl() } },
            onClosePressed = remember(this) {
                {
                    // Records the dismiss tap first, then closes the sheet.
                    viewModel.trackConfirmationCta("Dismiss")
                    dismiss()
                }
            },
            onPrivacyPolicyPressed = remember(this) { { openLink("FreeCash’s Privacy Policy", viewModel.configVars.privacyUrl()) } },
            onTermsPressed = remember(this) { { openLink("Terms of Service", viewModel.configVars.tosUrl()) } },
        )
    }

    private fun openLink(linkText: String, url: String) {
        viewModel.trackLinkClick(linkText)
        // The URL is not launched here but posted as an event and handled by handleEvent; finish
        // defaults to false, so these links leave the sheet open.
        viewModel._events.setSingleEventValue(QuickCashEvent.OpenUrl(url))
    }

    override fun onResume() {
        super.onResume()
        // Lets the view model react each time the sheet returns to the foreground.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BottomSheetDialogFragmentExtensions.configure(this) {
            // Opens the sheet fully instead of at a collapsed peek height.
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Bound to viewLifecycleOwner so observation stops when the view is destroyed, even if the
        // fragment lives on.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(event: QuickCashEvent) = when (event) {
        is QuickCashEvent.OpenUrl -> {
            CustomTabsLauncher.launch(
                webUrl = event.url,
                activity = requireActivity(),
            )
            if (event.finish) {
                dismiss()
            }
            // Makes the branch yield Unit, so handleEvent returns Unit for every event.
            Unit
        }
    }

    companion object : FragmentResolver<FragmentKey.QuickCash> {
        override fun createFragment(key: FragmentKey.QuickCash) = QuickCashBottomSheetFragment().also {
            it.arguments = Bundle().apply {
                // Fragment arguments survive recreation, so the source is kept under "source".
                putParcelable("source", key.source)
            }
        }
    }

}
