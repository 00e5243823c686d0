/*
 * Hosts the central-account explainer screen in a fragment: the companion resolver packs a routing
 * key into arguments, lazy properties read them back, and those values feed the view-model
 * factory. The Compose view renders the view model's state and adds an error modal when the state
 * asks for one. Back presses, modal dismissal and view-model events are turned into onboarding
 * actions sent as a fragment result to the parent. Opening a link is the only event that stays
 * inside the fragment instead of ending it.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.ralvorio.cashout.bankewa.transferdetails.ui.compose.ErrorModal
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.RalvoRioCentralAccountExplainerScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class RalvoRioCentralAccountExplainerFragment : Fragment() {
    /**
     * The key strings must match those written in createFragment; being lazy, the value is read on
     * first access, and requireArguments throws if no arguments were set by then.
     */
    internal val withAutomaticEnrollment by lazy {
        requireArguments().getBoolean("WITH_AUTOMATIC_ENROLLMENT_KEY")
    }

    internal val enrollmentProduct by lazy {
        // A missing entry yields null, which makes this non-null cast throw.
        requireArguments().getSerializable("ENROLLMENT_PRODUCT_KEY") as EnrollmentProduct
    }

    private val screenContext by lazy {
        requireArguments().getSerializable("screenContext") as ScreenContext
    }

    /**
     * The factory reads all three argument properties, so the first access to viewModel also
     * forces those lazy reads.
     */
    private val viewModel by viewModels { _ ->
        injector.ralvoRioCentralAccountExplainerViewModelFactory.create(withAutomaticEnrollment, enrollmentProduct, screenContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentComposeUtils.createComposeView(fragment = this) {
        DS.DesignSystemTheme {
            // Collecting the StateFlow recomposes this block on each new state.
            val uiState = viewModel.uiState.collectAsState().value
            RalvoRioCentralAccountExplainerScreen(stateFlow = uiState, viewModel = viewModel)
            // Dismissing the modal exits the whole flow rather than just hiding the modal.
            if (uiState.showErrorModal) {
                ErrorModal(visible = true) { setExitFlowResult() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, the callback is dropped with the view; enabled from the
        // start, it turns every back press into an exit result instead of a normal pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = setExitFlowResult()
            },
        )

        // Collection follows the view lifecycle, so events are handled only while the view exists.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                RalvoRioCentralAccountExplainerEvent.CloseScreen -> setExitFlowResult()
                RalvoRioCentralAccountExplainerEvent.ContinueFlow -> setResult(FragmentAction.StandardOnboarding.OnNextStep)
                RalvoRioCentralAccountExplainerEvent.OpenSupportChat -> setResult(FragmentAction.StandardOnboarding.OnOpenSupportChat)
                is RalvoRioCentralAccountExplainerEvent.OpenLink -> CustomTabsLauncher.launch(event.url, requireActivity())
            }
        }
    }

    fun setExitFlowResult() = setResult(FragmentAction.StandardOnboarding.OnExitFlow)

    private fun setResult(action: FragmentAction.StandardOnboarding) {
        // The listener must build the same key: the action class name plus the parent
        // FragmentManager's hash code, which scopes results to that manager; the action is stored
        // under "Result".
        setFragmentResult(
            requestKey = FragmentAction.StandardOnboarding::class.java.name + parentFragmentManager.hashCode(),
            result = bundleOf(
                "Result" to action,
            ),
        )
    }

    /**
     * Lets the router create this fragment from its key, storing each key field as an argument.
     */
    companion object : FragmentResolver<FragmentKey.RalvoRioCentralAccountExplainer> {
        override fun createFragment(key: FragmentKey.RalvoRioCentralAccountExplainer): Fragment =
            RalvoRioCentralAccountExplainerFragment().apply {
                arguments = bundleOf(
                    "WITH_AUTOMATIC_ENROLLMENT_KEY" to key.withAutomaticEnrollment,
                    "ENROLLMENT_PRODUCT_KEY" to key.enrollmentProduct,
                    "screenContext" to key.screenContext,
                )
            }
    }
}
