/*
 * Reads the view model's state and hands its screen model, plus a loading flag, to a private
 * composable that draws the screen. That composable lays out a header with a back chevron above
 * the summary content. Nullable callbacks are resolved before they reach the summary: the primary
 * and secondary buttons get empty lambdas, and learn-more falls back to the task row handler.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.payperiodmax.ui.compose.shared.PayPeriodMaxScreenHeader
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxScreenModel
import com.ralvorio.payperiodmax.ui.state.PayPeriodMaxViewState
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxViewModel

@Composable
fun PayPeriodMaxScreen(
    viewModel: PayPeriodMaxViewModel,
    onBackIconClicked: () -> Unit,
    onPrimaryButtonClicked: (() -> Unit)?,
    onSecondaryButtonClicked: (() -> Unit)?,
    onHowItWorksClicked: () -> Unit,
    onTaskRowClicked: (PayPeriodMaxExtraRowItem.SingleTask) -> Unit,
    onLearnMoreClicked: ((PayPeriodMaxExtraRowItem.SingleTask) -> Unit)?,
) {
    // collectAsState makes this composable recompose whenever the state flow emits, and .value
    // reads the current snapshot.
    val state = viewModel.state.collectAsState().value
    // A screen model is read from every state, but isLoading is true only for the Loading state.
    PayPeriodMaxContent(
        model = state.screenModel,
        isLoading = state is PayPeriodMaxViewState.Loading,
        onBackIconClicked = onBackIconClicked,
        onPrimaryButtonClicked = onPrimaryButtonClicked,
        onSecondaryButtonClicked = onSecondaryButtonClicked,
        onHowItWorksClicked = onHowItWorksClicked,
        onTaskRowClicked = onTaskRowClicked,
        onLearnMoreClicked = onLearnMoreClicked,
    )
}

@Composable
private fun PayPeriodMaxContent(
    model: PayPeriodMaxScreenModel,
    isLoading: Boolean,
    onBackIconClicked: () -> Unit,
    onPrimaryButtonClicked: (() -> Unit)?,
    onSecondaryButtonClicked: (() -> Unit)?,
    onHowItWorksClicked: () -> Unit,
    onTaskRowClicked: (PayPeriodMaxExtraRowItem.SingleTask) -> Unit,
    onLearnMoreClicked: ((PayPeriodMaxExtraRowItem.SingleTask) -> Unit)?,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is a fixed literal, not a string resource.
        PayPeriodMaxScreenHeader(title = "Pay Period Max",
            data = DSIcons.Arrows.chevronLeft,
            onClick = onBackIconClicked)

        // When onLearnMoreClicked is null, a learn-more tap is routed to onTaskRowClicked, so it
        // acts like a tap on the row itself.
        summaryContent(model,
            isLoading,
            onPrimaryButtonClicked ?: {},
            onSecondaryButtonClicked ?: {},
            onHowItWorksClicked,
            onTaskRowClicked,
            onLearnMoreClicked ?: onTaskRowClicked)
    }
}
