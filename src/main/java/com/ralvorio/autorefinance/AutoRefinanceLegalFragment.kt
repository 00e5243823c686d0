/*
 * Shows the auto refinance legal sheet as a full-height bottom sheet whose content is a Compose
 * screen bound to a view model. The fragment turns the view model's events into navigation. Links
 * open in custom tabs or an in-app web view, errors are written back into view-model state, and
 * exit closes the sheet. Routing creates the sheet through the companion resolver.
 */
package com.ralvorio.autorefinance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ralvorio.autorefinance.ui.AutoRefinanceLegalBottomSheetScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.autorefinance.di.injector
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.activities.WebViewActivity
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landemex.util.extensions.BottomSheetDialogFragmentExtensions.expandOnLayout

class AutoRefinanceLegalFragment : BottomSheetDialogFragment() {

    private val viewModel: AutoRefinanceLegalBottomSheetViewModel by viewModels { savedStateHandle ->
        // The sheet is routed from the discovery page, whose funnel starts with it showing.
        injector.autoRefinanceLegalViewModelFactory.create(savedStateHandle, AutoRefinanceFunnelType.DISCOVERY_PAGE_V2)
    }
    /**
     * Registered at construction, because the result API must be registered before the fragment is
     * created. The callback ignores the result, so the sheet dismisses itself whenever the web
     * view activity finishes, including on cancel.
     */
    private val webViewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { dismiss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because setStyle must come before the dialog is built. STYLE_NO_FRAME
        // drops the default dialog frame so the given bottom sheet theme controls the look.
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentComposeUtils.compose(this) {
            // The screen gets the same view model instance the fragment observes, so UI actions
            // and event handling share one state.
            AutoRefinanceLegalBottomSheetScreen(viewModel = viewModel)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the expanded state once laid out, so the sheet opens at full height instead of
        // its peek height.
        expandOnLayout { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Tied to the view lifecycle, so events are handled only while the view exists, and
        // observation ends when the view is destroyed.
        viewModel.event.observeOnOwner(viewLifecycleOwner, ::handleBottomSheetEvents)
    }

    private fun handleBottomSheetEvents(event: AutoRefinanceBottomSheetEvent) {
        when (event) {
            is AutoRefinanceBottomSheetEvent.WebPage -> {
                CustomTabsLauncher.launch(event.webUrl, requireActivity())
            }
            is AutoRefinanceBottomSheetEvent.LaunchWayPage -> {
                // Skipped when the fragment has no context, since building the intent needs one.
                context?.let { context ->
                    val intent = WebViewActivity.createIntent(requireContext(), event.webUrl)
                    webViewLauncher.launch(intent)
                }
            }
            is AutoRefinanceBottomSheetEvent.ShowError -> {
                // The fragment does not show errors itself; it writes a showing modal state with
                // the event's error type back into the view model.
                viewModel.mutableErrorState.value = ErrorModalState(showing = true, errorType = event.errorType)
            }
            AutoRefinanceBottomSheetEvent.Exit -> dismiss()
        }
    }

    companion object : FragmentResolver<FragmentKey.AutoRefinanceLegalBottomSheet> {
        /**
         * Routing builds this sheet from its key, which carries no data, so each call returns a
         * fresh fragment with no arguments.
         */
        override fun createFragment(key: FragmentKey.AutoRefinanceLegalBottomSheet): Fragment {
            return AutoRefinanceLegalFragment()
        }
    }
}
