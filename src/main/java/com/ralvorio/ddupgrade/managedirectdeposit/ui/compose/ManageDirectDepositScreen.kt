package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.managedirectdeposit.events.ManageDirectDepositButtonEvent
import com.ralvorio.ddupgrade.managedirectdeposit.state.AccountInfoType
import com.ralvorio.ddupgrade.managedirectdeposit.state.ManageDirectDepositState
import com.ralvorio.ddupgrade.managedirectdeposit.state.RoutingDestination
import com.ralvorio.ddupgrade.managedirectdeposit.state.TileContent
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

/**
 * The direct deposit dashboard (ManageDirectDepositFragment; the release build's merged
 * ComposeScreenInvoker case 0 calls it the same way): back and the page header, then by state a loading
 * indicator, an error with retry and dismiss, or the balance, the paycheck card of the view model's
 * paycheckSummary (none while it is EmptyState, as it stays with the paycheck card flag off), the
 * progressive max tracker (drawn only while the view model's progressiveMaxUiState isn't Hidden) and
 * the tiles of the content. Taps go
 * out as the fragment's handlers take them: a copied account detail, a routing tile's destination,
 * the page's button events.
 */
@Composable
fun manageDirectDepositScreen(
    state: ManageDirectDepositState,
    onAccountInfoClick: (AccountInfoType) -> Unit,
    onTileClick: (RoutingDestination) -> Unit,
    onButtonEvent: (ManageDirectDepositButtonEvent) -> Unit,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(DS.spacing.layout.gap),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.layout.gap),
    ) {
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.Arrows.chevronLeft),
            ),
            state = DSIconButton.State(),
            onClick = { onButtonEvent(ManageDirectDepositButtonEvent.OnBackPressed) },
        )
        pageHeaderLambda()(DS)
        when (state) {
            ManageDirectDepositState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            ManageDirectDepositState.Error -> {
                DS.Label(DSLabel.Properties(R.string.something_went_wrong.resourceData()))
                button(R.string.try_again, onRetry)
                button(R.string.dismiss) { onButtonEvent(ManageDirectDepositButtonEvent.OnErrorModalDismissed) }
            }
            is ManageDirectDepositState.Content -> {
                val header = state.balanceHeader
                DS.Label(DSLabel.Properties(stringData("$%d.%02d".format(header.dollarsAmount, header.centsAmount))))
                header.recentDepositInfo?.let { DS.Label(DSLabel.Properties(stringData(it))) }
                DashboardPaycheckSummaryCard(state.paycheckSummary, state.isRalvoRioCardEnrolled, onButtonEvent)
                ProgressiveMaxTracker(state.progressiveMaxUiState)
                if (state.showToast) {
                    DS.Label(DSLabel.Properties(stringData(state.copiedName)))
                    DS.Label(DSLabel.Properties(R.string.copied.resourceData()))
                    button(R.string.dismiss) { onButtonEvent(ManageDirectDepositButtonEvent.DismissToast) }
                }
                state.tileContentItems.forEach { item ->
                    when (item) {
                        is TileContent.GenericTiles -> item.tiles.forEach { tile ->
                            Row(
                                modifier = Modifier.fillMaxWidth().testTag(tile.routingDestination.name)
                                    .clickable { onTileClick(tile.routingDestination) },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                DS.Icon(properties = DSIcon.Properties(icon = tile.icon))
                                DS.Label(DSLabel.Properties(tile.label.resourceData()))
                            }
                        }
                        TileContent.EarlyPay -> button(R.string.early_pay_card_title) {
                            onButtonEvent(ManageDirectDepositButtonEvent.OnEarlyPayUpsellClicked)
                        }
                        TileContent.AccountInfo -> {
                            accountDetail(R.string.routing_number, state.routingNumber) { onAccountInfoClick(AccountInfoType.RoutingNumber) }
                            accountDetail(R.string.account_number, state.accountNumber) { onAccountInfoClick(AccountInfoType.AccountNumber) }
                        }
                        TileContent.Alert -> button(R.string.contact_support) {
                            onButtonEvent(ManageDirectDepositButtonEvent.OnContactSupportClicked)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun accountDetail(label: Int, value: String?, onCopy: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onCopy), verticalAlignment = Alignment.CenterVertically) {
        DS.Label(DSLabel.Properties(label.resourceData()))
        DS.Label(DSLabel.Properties(stringData(value.orEmpty())))
    }
}

@Composable
private fun button(label: Int, onClick: () -> Unit) {
    DS.Button(
        properties = DSButton.Properties(label = label.resourceData(), hierarchy = DSButton.Hierarchy.Secondary),
        state = DSButton.State(),
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
    )
}
