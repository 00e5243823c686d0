/*
 * Shows an age-verification step as a bottom sheet whose Compose content follows an
 * AgeVerificationViewModel. The companion resolver builds the fragment and stores the routing
 * key's source in its arguments under "source". Both the view model factory and the Playtime
 * launch read that value back. The sheet renders a loader while loading and the modal once content
 * arrives, and it forwards modal events to the view model. The view model replies with navigation
 * events, which the fragment turns into a dismiss, a custom-tab link or a Playtime SDK launch.
 */
package com.ralvorio.privonor.age.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.fragment.app.Fragment
import com.ralvorio.privonor.age.AgeVerificationNavigationEvent
import com.ralvorio.privonor.age.AgeVerificationViewModel
import com.ralvorio.privonor.age.AgeVerificationViewState
import com.ralvorio.privonor.analytics.PrivonorFunnelType
import com.ralvorio.privonor.sdk.PlaytimeSdkActivity
import com.ralvorio.privonor.ui.compose.ageverification.PrivonorAgeVerificationModal
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.privonor.di.injector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AgeVerificationFragment : BottomSheetDialogFragment() {
    /**
     * The view model is created lazily through the injected factory. It receives the source read
     * from the arguments, so a missing or differently typed value reaches the factory as null.
     */
    private val viewModel: AgeVerificationViewModel by viewModels {
        injector.ageVerificationViewModelFactory.create(
            arguments?.get("source") as? FragmentKey.PrivonorAgeVerification.PrivonorSource
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        // It drops the standard dialog frame.
        setStyle(STYLE_NO_FRAME, 2132017685)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.composeView(this) {
            // Collecting uiState as state makes the sheet recompose each time the view model
            // emits.
            val viewState by viewModel.uiState.collectAsState()
            DS.DesignSystemTheme {
                when (val state = viewState) {
                    is AgeVerificationViewState.Content ->
                        PrivonorAgeVerificationModal(
                            onEvent = viewModel::handleEvent,
                            model = state.ageVerificationModel,
                        )
                    // While loading, the sheet is filled with the primary background colour and
                    // the loader is centred, so it has a full-size surface before any content
                    // exists.
                    AgeVerificationViewState.Loading ->
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .background(
                                        color = DS.colors.background.primary.resolve(),
                                        shape = RectangleShape,
                                    )
                        ) {
                            DS.Loader(DSLoader.Properties(), Modifier.align(Alignment.Center))
                        }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the sheet fully expanded rather than at its collapsed peek height.
        BottomSheetDialogFragmentExtensions.configure(this) { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Navigation events are observed against viewLifecycleOwner, which ties their handling to
        // the lifetime of this fragment's view.
        viewModel.navEvents.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(event: AgeVerificationNavigationEvent) {
        when (event) {
            AgeVerificationNavigationEvent.Dismiss -> dismiss()
            AgeVerificationNavigationEvent.LaunchPlaytimeSdk -> {
                // Reads the same "source" argument as the view model factory. A null source,
                // whether missing or not a PrivonorSource, maps to UNKNOWN, and DiscoveryPageV2
                // maps to the V2 see-more list funnel.
                val source = arguments?.get("source") as? FragmentKey.PrivonorAgeVerification.PrivonorSource
                val funnelType =
                    when (source) {
                        FragmentKey.PrivonorAgeVerification.PrivonorSource.DiscoveryPageV2 ->
                            PrivonorFunnelType.PRODUCT_DISCOVERY_SEE_MORE_LIST_V2
                        null -> PrivonorFunnelType.UNKNOWN
                    }
                startActivity(
                    PlaytimeSdkActivity.createStartIntent(
                        activity = requireActivity(),
                        funnelType = funnelType,
                    )
                )
                // Dismissing after starting the activity closes the sheet, so it is not left open
                // behind the SDK screen.
                dismiss()
            }
            is AgeVerificationNavigationEvent.OpenUrl ->
                CustomTabsLauncher.launch(webUrl = event.linkUrl, activity = requireActivity())
        }
    }

    companion object : FragmentResolver<FragmentKey.PrivonorAgeVerification> {
        override fun createFragment(key: FragmentKey.PrivonorAgeVerification): Fragment {
            val fragment = AgeVerificationFragment()
            // This key must match the "source" key read back by the view model factory and by
            // handleEvent. Otherwise both get null, and the funnel falls back to UNKNOWN.
            fragment.arguments = Bundle().apply { putParcelable("source", key.source) }
            return fragment
        }
    }
}
