package com.ralvorio.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kyc.compose.KycFailScreen
import com.ralvorio.kyc.compose.KycSanctionManualReviewScreen
import com.ralvorio.kyc.compose.states.KycFailScreenState

/**
 * The KYC failure screen, drawn from the shared view model's fail state: a manual review shows the
 * sanction review screen, any other failure the fail screen. Its button restarts the classic flow
 * (what KycFailLambda does for either id).
 */
class KYCFailFragment : Fragment() {

    val viewModel: KYCViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Nothing is drawn until the fail state holds a value.
                viewModel.failState.observeAsState().value?.let { state ->
                    DS.DesignSystemTheme {
                        if (state.failureReason == KycFailScreenState.FailureReason.ManualReview) {
                            KycSanctionManualReviewScreen(
                                onConfirmPress = { viewModel.restartClassicFlow() },
                                failScreenState = state,
                            )
                        } else {
                            KycFailScreen(
                                onConfirmPress = { viewModel.restartClassicFlow() },
                                failScreenState = state,
                            )
                        }
                    }
                }
            }
        }
}
