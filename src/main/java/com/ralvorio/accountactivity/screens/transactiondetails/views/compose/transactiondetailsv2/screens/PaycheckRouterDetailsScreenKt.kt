/*
 * Renders paycheck router details with the shared TitleUE heading, the status with its tag, a
 * large spacer and the message. No extraContent is passed here.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag.Status
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.design_system.theme.DS

@Composable
fun PaycheckRouterDetailsScreen(
    screenState: ActivityDetailsV2.PaycheckRouterDetails,
    modifier: Modifier = Modifier
) {
    TDWrapper(
        modifier = modifier,
        title = { TitleUE() },
        titleColor = DS.Colors.Background.Branded.primaryOnBrand,
        description = {}
    ) {
        TDPendingStatusTitle(status = screenState.status, showStatusTag = true)
        Spacer(modifier = Modifier.height(DS.Spacing.lg))
        Description(message = screenState.message)
    }
}

/**
 * Preview rendering a pending status above a short message.
 */
@DeviceBroadcast
@Composable
fun PaycheckRouterDetailsScreenPreview() {
    ComponentPreview {
        PaycheckRouterDetailsScreen(
            screenState = ActivityDetailsV2.PaycheckRouterDetails(
                status = Status.Pending,
                message = "message"
            )
        )
    }
}
