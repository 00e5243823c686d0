/*
 * Shows a full-screen, cancelable dialog of pending inbound referral rewards, drawn in Compose
 * from the view model's state flow. The view model is built from an isCashOutEnabled flag that the
 * companion resolver puts in the arguments bundle. Button clicks go to the view model, which emits
 * events. The fragment collects those events while started, dismisses itself, maps each event to a
 * routing action and passes it to the parent fragment manager as a fragment result.
 */
package com.ralvorio.referrals.incentivized.tracking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.referrals.di.getInjector
import com.ralvorio.referrals.incentivized.tracking.ui.compose.PendingInboundReferralRewardsModal
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalEvent
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsViewModel
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PendingInboundReferralRewardsFragment : DialogFragment() {

    /**
     * The delegate is lazy, so requireArguments() runs on first access. It throws if the fragment
     * has no arguments bundle, and getBoolean gives false if the key is absent.
     */
    private val viewModel: PendingInboundReferralRewardsViewModel by viewModels { _ ->
        getInjector().pendingInboundReferralRewardsViewModelFactory.create(
            isCashOutEnabled = requireArguments().getBoolean("isCashOutEnabled")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This style is set before super.onCreate so it is in place before the dialog is created.
        setStyle(
            STYLE_NO_TITLE,
            2132017685
        )

        super.onCreate(savedInstanceState)

        // Back press can dismiss the dialog, and that path sets no fragment result.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            // collectAsState recomposes the modal each time the view model publishes a new state.
            val stateFlow = viewModel.viewState
                .collectAsState()

            PendingInboundReferralRewardsModal(
                state = stateFlow.value,
                onClick = viewModel::onPendingRewardButtonClick,
                onDismiss = ::dismiss
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs in onStart because the dialog window exists only after the dialog is created.
        // Matching the parent in both directions makes the dialog full screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no event is acted on while
            // the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.readOnlyEvents
                    .collectLatest { event ->
                        event.getContentIfNotHandled()?.let { destination ->
                            dismiss()

                            // The when is exhaustive over the three modal events. For example,
                            // GoToEarlyPayOnboarding becomes GotoEarlyPayValueProp.
                            val fragmentAction = when (destination) {
                                PendingInboundReferralRewardsModalEvent.GoToCashOut -> FragmentAction.PendingReferral.GoToCashOut
                                PendingInboundReferralRewardsModalEvent.GoToEarlyPayOnboarding -> FragmentAction.PendingReferral.GotoEarlyPayValueProp
                                PendingInboundReferralRewardsModalEvent.GoToTipYourself -> FragmentAction.PendingReferral.GoToTipYourself
                            }
                            with(parentFragmentManager) {
                                // Result key is scoped to this fragment manager instance
                                val resultKey = FragmentAction.PendingReferral::class.java.name +
                                    hashCode()
                                setFragmentResult(
                                    resultKey,
                                    bundleOf("Result" to fragmentAction),
                                )
                            }
                        }
                    }
            }
        }
    }

    companion object : FragmentResolver<FragmentKey.Referral.PendingInboundReferralRewards> {
        /**
         * The key's flag is stored in arguments so it survives fragment recreation and reaches the
         * view model factory.
         */
        override fun createFragment(key: FragmentKey.Referral.PendingInboundReferralRewards): Fragment {
            return PendingInboundReferralRewardsFragment().apply {
                arguments = bundleOf(
                    "isCashOutEnabled" to key.isCashOutEnabled
                )
            }
        }
    }
}
