/*
 * Renders a general transaction detail screen: the TitleUE heading, the status with its tag, and
 * the message. An optional deposit account error banner goes in extraContent.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag.Status
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.design_system.theme.DS

/**
 * The banner is driven by the separate nullable shouldShowDepositAccountBanner parameter, not by
 * the screen state's field of the same name. Because of the == true check, a null parameter counts
 * as false.
 */
@Composable
fun GenericTransactionDetailsScreen(
    screenState: ActivityDetailsV2.GenericDetails,
    shouldShowDepositAccountBanner: Boolean?,
    onDepositAccountBannerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TDWrapper(
        modifier = modifier,
        title = { TitleUE() },
        titleColor = DS.Colors.Background.Branded.primaryOnBrand,
        extraContent = {
            if (shouldShowDepositAccountBanner == true) {
                Spacer(modifier = Modifier.height(DS.Spacing.lg))
                DepositAccountAccountErrorBannerMessage(onClick = onDepositAccountBannerClick)
            }
        },
        description = {}
    ) {
        TDPendingStatusTitle(status = screenState.status, showStatusTag = true)
        Spacer(modifier = Modifier.height(DS.Spacing.lg))
        Description(
            message = screenState.message
        )
    }
}

/**
 * The screen state's flag is true but the parameter is false, so no banner appears, which shows
 * that the parameter decides.
 */
@DeviceBroadcast
@Composable
private fun GenericTransactionDetailsScreenPreview() {
    ComponentPreview {
        GenericTransactionDetailsScreen(
            screenState = ActivityDetailsV2.GenericDetails(
                status = Status.Pending,
                message = "message",
                shouldShowDepositAccountBanner = true
            ),
            shouldShowDepositAccountBanner = false,
            {}
        )
    }
}
