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
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.Screen
import com.ralvorio.cashout.redesign.shared.compose.ErrorModal
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.redesignTheme
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class RalvoRioCentralAccountExplainerFragment : Fragment() {
    /**
     * These keys must match those written in resolve; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val withAutomaticEnrollment by lazy {
        requireArguments().getBoolean("WITH_AUTOMATIC_ENROLLMENT_KEY")
    }

    internal val enrollmentProduct by lazy {
        requireArguments().getSerializable("ENROLLMENT_PRODUCT_KEY")
    }

    private val viewModel by viewModels { savedStateHandle ->
        RalvoRioCentralAccountExplainerViewModel(savedStateHandle, withAutomaticEnrollment, enrollmentProduct)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentComposeUtils.createFragmentComposeView(fragment = this) {
        DS.redesignTheme {
            val uiState = viewModel.uiState.collectAsState().value
            Screen(uiState = uiState, eventHandler = viewModel)
            if (uiState.showErrorModal) {
                // Dismissing the error modal also ends the flow rather than returning to this
                // screen.
                ErrorModal { setExitFlowResult() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press ends the whole flow instead of popping this screen; the callback is bound to
        // the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = setExitFlowResult()
            },
        )

        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                Intention.OnExit -> setExitFlowResult()
            }
        }
    }

    fun setExitFlowResult() {
        // The key appends this fragment manager's hash, so only a listener registered under the
        // same class name on the same parentFragmentManager receives the exit result.
        setFragmentResult(
            requestKey = FragmentAction.StandardOnboarding::class.java.name + parentFragmentManager.hashCode(),
            result = bundleOf(
                "Result" to FragmentAction.StandardOnboarding.OnExitFlow,
            ),
        )
    }

    companion object : FragmentResolver<FragmentKey.RalvoRioCentralAccountExplainer> {
        override fun resolve(key: FragmentKey.RalvoRioCentralAccountExplainer): Fragment =
            RalvoRioCentralAccountExplainerFragment().apply {
                arguments = bundleOf(
                    "WITH_AUTOMATIC_ENROLLMENT_KEY" to key.withAutomaticEnrollment,
                    "ENROLLMENT_PRODUCT_KEY" to key.enrollmentProduct,
                    "screenContext" to key.screenContext,
                )
            }
    }
}
