package com.ralvorio.card.screens.autopay.faq

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralvorio.card.viewmodels.AutopayFaqViewModel
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.permissions.di.DaggerLibPermissionsComponent_IA

@Composable
fun AutoPayFaqScreen(
    autopayFaqViewModel: AutopayFaqViewModel,
    openLiveChat: () -> Unit,
) {
    val uiState by autopayFaqViewModel.uiState.collectAsState()
    AutoPayFaqScreenContent(uiState, openLiveChat)
}

// The screen itself stands in DaggerLibPermissionsComponent_IA; its header takes the one action.
@Composable
fun AutoPayFaqScreenContent(
    uiState: CardTermsExperience,
    openLiveChat: () -> Unit,
) {
    DaggerLibPermissionsComponent_IA.AutoPayFaqScreen(uiState, openLiveChat)
}
