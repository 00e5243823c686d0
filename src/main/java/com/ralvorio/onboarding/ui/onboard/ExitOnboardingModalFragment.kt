/*
 * Shows a Compose modal that asks the user whether to keep going with the current enrollment or
 * leave it. The companion resolver turns a routing key into this fragment and packs the key's
 * fields into its arguments, which the view model and step name read back later. Each button first
 * logs an interaction event and then posts a fragment result on the parent fragment manager. Back
 * presses are swallowed for as long as the view exists.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.ui.onboard.compose.ExitOnboardingModalScreen
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.tracking.models.ScreenContext

class ExitOnboardingModalFragment : Fragment() {

    /**
     * Maps the onboarding exit-modal routing key to a new fragment; the argument names written
     * here must match the names read below, including the "enrolmentProduct" spelling.
     */
    companion object : FragmentResolver<FragmentKey.Onboarding.ExitOnboardingModal> {
        override fun createFragment(key: FragmentKey.Onboarding.ExitOnboardingModal): Fragment {
            val exitOnboardingModalKey = key

            val fragment =  ExitOnboardingModalFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("enrolmentProduct", exitOnboardingModalKey.enrollmentProduct)
                putSerializable("screenContext", exitOnboardingModalKey.screenContext)
                putString("stepName", exitOnboardingModalKey.stepName)
            }
            return fragment
        }
    }

    /**
     * The enrollment product is read with a safe cast, so a missing or wrongly typed value becomes
     * null. The screen context is required: requireArguments throws when there are no arguments,
     * and the hard cast throws when the value is absent.
     */
    private val viewModel: ExitOnboardingModalViewModel by viewModels { savedStateHandle ->
        getInjector().exitOnboardingModalViewModelFactory.create(
            arguments?.get("enrolmentProduct") as? EnrollmentProduct,
            requireArguments().get("screenContext") as ScreenContext
        )
    }

    // Read lazily: the arguments are only set after the fragment is constructed
    private val stepName by lazy { arguments?.get("stepName") as? String }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface(color = DS.colors.background.surface) {
                // Collecting the view model's state flow as Compose state makes the screen
                // recompose on each new value.
                val modalState by viewModel.state.collectAsState()
                ExitOnboardingModalScreen(modalState, ::onContinue, ::onViewOtherServices)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses are consumed while the modal is shown
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { }

        // This runs in onViewCreated, so the screen view is logged again whenever the view is
        // recreated, for example on return from the back stack.
        trackScreenViewWithDefaults(viewModel.trackingManager, screenName = "exit onboarding confirmation")
    }

    private fun onContinue() {
        // The stepName value may be null when the argument was not supplied.
        viewModel.trackingManager.trackElementInteraction(
            elementName = "exit onboarding confirmation",
            parameters = mapOf("stepName" to stepName, "actionName" to "continue"),
        )
        // The request key joins the action class name with the parent manager's hash code. Only a
        // listener on that manager that builds the same key receives this result.
        parentFragmentManager.setFragmentResult(
            FragmentAction.MultiProductOnboarding::class.java.name + parentFragmentManager.hashCode(),
            Bundle().apply {
                putParcelable("Result", FragmentAction.MultiProductOnboarding.ContinueWithCurrentProduct)
            }
        )
    }

    private fun onViewOtherServices() {
        viewModel.trackingManager.trackElementInteraction(
            elementName = "exit onboarding confirmation",
            parameters = mapOf("stepName" to stepName, "actionName" to "quit"),
        )
        // It uses the same key and the same "Result" entry as the continue path, so the listener
        // tells the two choices apart only by the parcelable value.
        parentFragmentManager.setFragmentResult(
            FragmentAction.MultiProductOnboarding::class.java.name + parentFragmentManager.hashCode(),
            Bundle().apply {
                putParcelable("Result", FragmentAction.MultiProductOnboarding.ExitCurrentEnrollmentFlow)
            }
        )
    }
}
