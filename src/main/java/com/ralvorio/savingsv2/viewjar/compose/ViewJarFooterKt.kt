/*
 * Draws the footer of the jar viewing screen: pagination dots on top, and below them either
 * actions for the jar on screen or an add-jar button. paginationFooter is the public entry point
 * and picks the layout from isOverview. In jar mode the row holds withdraw and deposit buttons, or
 * a pending-close banner instead of them, plus a transaction-history icon button. Each click
 * becomes a ViewJarInteractionEvent that is passed to onEvent, and every jar-specific event
 * carries model.currentVisibleJar.id. No state is kept apart from click lambdas remembered per
 * onEvent and model.
 */
package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.banner.DSFeedbackBanner
import com.ralvorio.design_system.components.feedback.banner.FeedbackBanner
import com.ralvorio.design_system.components.navigation.pagination_dots.DSPaginationDots
import com.ralvorio.design_system.components.navigation.pagination_dots.PaginationDots
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.viewjar.ViewJarModel

/**
 * Both buttons use weight(1f), so they split the free row width equally. Withdraw is enabled only
 * while model.isWithdrawalEnabled is true, and deposit is always enabled. Each lambda is
 * remembered with onEvent and model as keys, so a new model gives a new lambda that reads that
 * model's current jar id.
 */
@Composable
private fun RowScope.footerButtons(
    model: ViewJarModel,
    onEvent: (ViewJarInteractionEvent) -> Unit
) {
    DS.Button(
        properties = DSButton.Properties(
            label = model.withdraw.rawData,
            size = DSButton.Size.Large,
            hierarchy = DSButton.Hierarchy.Primary
        ),
        state = DSButton.State(
            enabled = model.isWithdrawalEnabled
        ),
        onClick = remember(onEvent, model) { { onEvent(ViewJarInteractionEvent.WithdrawClicked(model.currentVisibleJar.id)) } },
        modifier = Modifier.weight(1f)
    )
    DS.Button(
        properties = DSButton.Properties(
            label = model.deposit.rawData,
            size = DSButton.Size.Large,
            hierarchy = DSButton.Hierarchy.Primary
        ),
        state = DSButton.State(),
        modifier = Modifier.weight(1f),
        onClick = remember(onEvent, model) { { onEvent(ViewJarInteractionEvent.DepositClicked(model.currentVisibleJar.id)) } }
    )
}

/**
 * Takes the row space the two buttons would use, through weight(1f). Its label is the
 * pending-close string resource formatted with the visible jar's name.
 */
@Composable
private fun RowScope.feedbackBanner(
    model: ViewJarModel,
    modifier: Modifier = Modifier
) {
    DS.FeedbackBanner(
        properties = DSFeedbackBanner.Properties(
            label = stringResource(id = R.string.viewjar_pending_close_message, model.currentVisibleJar.name).rawData,
        ),
        modifier = modifier.weight(1f)
    )
}

@Composable
fun paginationFooter(
    model: ViewJarModel,
    quantity: Int,
    onEvent: (ViewJarInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
    isOverview: Boolean
) {
    // Read once so the lit dot and the branch below both use the same jar.
    val currentVisibleJar = model.currentVisibleJar
    Column(
        modifier = modifier
    ) {
        // In jar mode the lit dot is the visible jar's position in model.jars, found with indexOf,
        // which gives -1 if the jar is absent. In overview mode it is model.amountOfJars. The dot
        // count comes from the caller's quantity, not from the model.
        DS.PaginationDots(
            properties = DSPaginationDots.Properties(quantity = quantity),
            state = DSPaginationDots.State(currentPageIndex = if (!isOverview) model.jars.indexOf(currentVisibleJar) else model.amountOfJars),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        if (!isOverview) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(DS.spacing.y.medium),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A jar marked isPendingClose gets the banner in place of both money buttons. The
                // history icon button after this branch is shown in both cases.
                if (!currentVisibleJar.isPendingClose) {
                    footerButtons(model, onEvent)
                } else {
                    feedbackBanner(model)
                }
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Secondary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.file
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = remember(onEvent, model) { { onEvent(ViewJarInteractionEvent.TransactionHistoryClicked(model.currentVisibleJar.id)) } }
                )
            }
        } else {
            // In overview mode only this full-width add-jar button is shown. Its lambda is keyed
            // on onEvent alone because AddJarClicked carries no jar id.
            DS.Button(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(DS.spacing.y.medium),
                properties = DSButton.Properties(
                    label = R.string.viewjar_add_a_jar.resourceData(),
                    size = DSButton.Size.Large,
                    leftSlotIcon = DSIcon.Properties(icon = DSIcons.General.plus)
                ),
                state = DSButton.State(),
                onClick = remember(
                    onEvent
                ) { { onEvent(ViewJarInteractionEvent.AddJarClicked) } }
            )
        }
    }
}
