package com.ralvorio.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kyc.compose.KycIntroScreen

/**
 * The KYC intro screen: continue moves the flow on, close exits it (KycIntroLambda's two cases).
 */
class KYCIntroductoryFragment : Fragment() {

    val viewModel: KYCViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                DS.DesignSystemTheme {
                    KycIntroScreen(
                        onContinuePress = { viewModel.onContinue() },
                        onClosePress = { viewModel.exitFlow(true) },
                    )
                }
            }
        }
}
