package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAExplainerViewModel

/**
 * The explainer page (ExplainerContent) for the view model; the loader stands in while the view
 * model creates the deposit account.
 */
@Composable
fun CawfeIntroScreen(
    viewModel: BankedEWAExplainerViewModel,
    onOpenAccountSetup: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    if (state.isLoading) {
        LoadingScreen()
        return
    }
    ExplainerContent(
        onBackClick = onOpenAccountSetup,
        onContinueClick = viewModel::onContinueClicked,
    )
}
