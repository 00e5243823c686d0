package com.ralvorio.card.screens.cardontheway

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.card.R
import com.ralvorio.card.screens.termsandconditions.state.CardFeeStatus
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel

@Composable
fun CardOnTheWayV2ScreenForViewModel(viewModel: CardUpgradeFlowViewModel, onAction: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    CardOnTheWayV2Content(state) {
        dispatchScreen(499324, onAction)
    }
}

@Composable
fun CardOnTheWayV2Screen(
    state: CardUpgradeFlowState,
    onContinueClick: () -> Unit,
    onScreenViewed: (String, CardFeeStatus) -> Unit,
    onCloseClick: () -> Unit,
) {
    LaunchedEffect(Unit) {
        onScreenViewed(state.bankName, state.cardFeeStatus)
    }
    CardOnTheWayV2Content(state) {
        dispatchScreen(499324, onContinueClick)
    }
}

@Composable
fun CardOnTheWayV2Content(state: CardUpgradeFlowState, stickyContent: @Composable () -> Unit) {
    val arrival = state.expectedArrivalDate
    val subtitle = if (arrival == null) {
        stringResource(R.string.card_on_way_should_arrive_2_weeks)
    } else {
        stringResource(R.string.card_on_way_should_arrive_by) + " " + arrival
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.weight(1f)) {
            dispatchScreen(232444, stringResource(R.string.card_on_the_way))
            dispatchScreen(809249, null, com.ralvorio.design_system.resources.stringData(subtitle))
        }
        stickyContent()
    }
}
