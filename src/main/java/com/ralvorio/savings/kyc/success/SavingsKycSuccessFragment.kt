package com.ralvorio.savings.kyc.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.savings.R
import com.ralvorio.savings.kyc.success.compose.SavingsKycSuccessScreen
import com.ralvorio.ui.models.viewmodel.viewModels

/**
 * The end of the savings KYC flow: a plain success message (V1), or, when the user's jars had
 * auto save rules, the rules to turn back on (V2). Its host (activity or parent fragment) is told
 * through [Listener] when the user is done. The "KEY_IS_ONBOARDING" argument picks the V1 text.
 */
class SavingsKycSuccessFragment : Fragment() {

    interface Listener {
        fun onDismissed()
    }

    internal val viewModel: SavingsKycSuccessViewModel by viewModels(viewModelFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val state by viewModel.screenStateFlow.collectAsState()
            LaunchedEffect(Unit) {
                viewModel.eventsFlow.collect { event ->
                    if (event is SavingsKycScreenEvents.OnDismiss) SavingsKycSuccessCtaHandler(this@SavingsKycSuccessFragment, true)()
                }
            }
            when (val current = state) {
                is SavingsKycScreenState.SuccessV1 -> renderSuccessV1(current)
                is SavingsKycScreenState.SuccessV2 -> renderSuccessV2(current)
                SavingsKycScreenState.Initial -> Unit
            }
        }
    }

    @Composable
    fun renderSuccessV1(state: SavingsKycScreenState.SuccessV1) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(R.drawable.paycheck_jar_money), contentDescription = null)
            Text(text = stringResource(R.string.savings_kyc_success_title))
            Text(text = stringResource(state.description))
            Button(onClick = SavingsKycSuccessCtaHandler(this@SavingsKycSuccessFragment, false)) {
                Text(text = stringResource(R.string.done))
            }
        }
    }

    @Composable
    fun renderSuccessV2(state: SavingsKycScreenState.SuccessV2) {
        SavingsKycSuccessScreen(
            state = state.model,
            onToggleRule = SavingsKycSuccessDelegate.AutoSaveToggleInteractionTracker(this),
            onContinue = SavingsKycSuccessCtaHandler(this),
        )
    }

    companion object : FragmentResolver<FragmentKey.SavingsKycSuccess> {
        override fun createFragment(key: FragmentKey.SavingsKycSuccess): Fragment = SavingsKycSuccessFragment()
    }
}
