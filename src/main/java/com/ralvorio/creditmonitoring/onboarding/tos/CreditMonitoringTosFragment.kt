/*
 * Shows the credit monitoring terms-of-service screen in Compose and turns the view model's
 * one-off events into navigation, loading and browser actions. The view model comes from a
 * saved-state factory that passes the SavedStateHandle to a provider. The composed screen reads
 * uiState and sends clicks back through listener objects. Events observed on the view lifecycle
 * open a custom tab, show or hide loading, or post a fragment result that tells the onboarding
 * host to go to the next step or leave the flow. The companion builds the fragment from a routing
 * key, storing screen context and funnel type in its arguments.
 */
package com.ralvorio.creditmonitoring.onboarding.tos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.creditmonitoring.onboarding.tos.compose.CreditMonitoringTosScreen
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class CreditMonitoringTosFragment : Fragment() {

    /**
     * Created lazily on first access, and by then the fragment must be attached so the factory can
     * use it as its saved-state owner.
     */
    val viewModel: CreditMonitoringTosViewModel by viewModels {
        val containerVM = CreditMonitoringTosViewModelProvider(this)
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Unchecked cast: it only holds while this factory is asked for the type the
                // provider returns.
                return containerVM(handle) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentComposeUtils.composeContent(this) {
            // In the ProductDiscovery context nothing is drawn and the flow is advanced from
            // inside composition, so the terms screen is skipped.
            if (viewModel.screenContext == ScreenContext.ProductDiscovery) {
                viewModel.continueFlow()
            } else {
                // collectAsState makes this content recompose whenever uiState emits a new state.
                val state = viewModel.uiState.collectAsState().value

                RalvorioTheme {
                    CreditMonitoringTosScreen(
                        title = state.headerText,
                        subtitle = state.subheaderText,
                        featureItemList = state.rowItems,
                        disclosureText = state.checkboxText,
                        buttonText = state.ctaText,
                        onAnnotatedTextClick = CreditMonitoringTosLinkClickListener(this),
                        onContinueClick = TosFragmentClickHandler(this, 0),
                        onCloseClick = TosFragmentClickHandler(this, 1)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // With no funnel type the screen-viewed event is tracked with an empty parameter map
        // rather than a null entry.
        val params = viewModel.funnelType?.let {
            mapOf<String, Any>(
                "funnelType" to it
            )
        } ?: mapOf<String, Any>()

        viewModel.analytics.trackScreenViewed(
            UserViewedScreenParameters.ScreenName.CreditMonitoringIntro,
            params
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so events stop reaching handleEvents once the view is
        // destroyed.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvents)
    }

    private fun handleEvents(event: CreditMonitoringTosEvent) {
        when (event) {
            CreditMonitoringTosEvent.ContinueFlow -> {
                // Clears any indicator left by an earlier ShowLoading before control passes to the
                // host.
                hideLoading()
                // Deliver the result to the onboarding flow host
                val fragmentManager = parentFragmentManager
                // The key joins the action class name with the parent manager's hash, so only a
                // listener on that same manager, building the key the same way, receives it.
                val requestKey = FragmentAction.StandardOnboarding::class.java.name + fragmentManager.hashCode()
                fragmentManager.setFragmentResult(
                    requestKey,
                    Bundle().apply { putParcelable("Result", FragmentAction.StandardOnboarding.OnNextStep) }
                )
            }
            CreditMonitoringTosEvent.ShowRalvorioTos -> CustomTabsLauncher.launch(
                "https://www.company.example/privacyandterms/terms-of-service", requireActivity()
            )
            CreditMonitoringTosEvent.ShowRalvorioPrivacyNotice -> CustomTabsLauncher.launch(
                "https://www.company.example/privacyandterms/privacy-policy", requireActivity()
            )
            CreditMonitoringTosEvent.ShowLoading -> showLoading()
            // Unlike ContinueFlow, this branch does not hide a loading indicator before posting
            // OnExitFlow.
            CreditMonitoringTosEvent.CloseScreen -> {
                val fragmentManager = parentFragmentManager
                val requestKey = FragmentAction.StandardOnboarding::class.java.name + fragmentManager.hashCode()
                fragmentManager.setFragmentResult(
                    requestKey,
                    Bundle().apply { putParcelable("Result", FragmentAction.StandardOnboarding.OnExitFlow) }
                )
            }
        }
    }

    companion object : FragmentResolver<FragmentKey.CreditMonitoring.ValueProp> {
        const val KEY_SCREEN_CONTEXT = "KEY_SCREEN_CONTEXT"
        const val KEY_FUNNEL_TYPE = "KEY_FUNNEL_TYPE"

        /**
         * Screen context is stored as a Serializable and funnel type as a nullable String under
         * the keys above.
         */
        override fun createFragment(key: FragmentKey.CreditMonitoring.ValueProp): Fragment = key
            .screenContext.run {
                CreditMonitoringTosFragment().apply {
                    arguments = Bundle()
                        .apply { putSerializable(KEY_SCREEN_CONTEXT, key.screenContext) }
                        .apply { putString(KEY_FUNNEL_TYPE, key.funnelType) }
                }
            }
    }
}
