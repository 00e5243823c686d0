/*
 * Shows a design-system bottom sheet that explains repayment timing from a pay cycle.
 * RepaymentInfoBottomSheet builds the sheet with a title label and a close button, then passes the
 * pay cycle info, an optional bullet list and an optional message to RepaymentInfoContent. The
 * content draws dot-prefixed bullet rows, a paragraph, and a disclaimer with a tappable link, all
 * through InfoLabel. The sheet does not handle dismissal or link taps itself; it reports them
 * upward as TransactionDetailsInteractionEvent values through onInteractionEvent.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose

import com.ralvorio.accountactivity.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.accountactivity.events.TransactionDetailsInteractionEvent
import com.ralvorio.accountactivity.states.activitydetails.PayCycleInfo
import com.ralvorio.core.time.DateUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.theme.DS

@Composable
internal fun InfoRowWithIcon(
    data: StringData,
    modifier: Modifier = Modifier
) {
    // The dot icon comes before the label, and both are centred vertically so the bullet lines up
    // with the first text line.
    Row (modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        DS.Icon(DSIcon.Properties(icon = DSIcons.Shapes.dot))
        InfoLabel(data)
    }
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    DS.IconButton(properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                icon = DSIcons.General.xClose,
                context = Context.Standalone
            )
        ),
        state = DSIconButton.State(),
        onClick = onClick
    )
}

@Composable
fun RepaymentInfoBottomSheet(
    visible: Boolean,
    info: PayCycleInfo?,
    list: List<String>?,
    message: String?,
    onInteractionEvent: (TransactionDetailsInteractionEvent) -> Unit,
) {
    // Without pay cycle info nothing is composed, even when visible is true and a list and message
    // are given.
    if (info == null) return
    // The visible flag becomes the showing field of the state that drives the sheet.
    val sheetState = DS.rememberSheetState(DSSheet.State(showing = visible))
    // Both lambdas are remembered with onInteractionEvent as the key, so they are rebuilt only
    // when that callback changes. The same dismiss lambda serves both the sheet's own dismissal
    // and the close button.
    val onDismiss = remember(onInteractionEvent) { { onInteractionEvent(TransactionDetailsInteractionEvent.RepaymentInfoDismissed) } }
    // The disclaimer link reports ContactUsClicked through this lambda.
    val onLearnMore = remember(onInteractionEvent) { { onInteractionEvent(TransactionDetailsInteractionEvent.ContactUsClicked) } }
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = sheetState.value,
        onDismiss = onDismiss,
        titleSlot = { FooterLabel() },
        trailingSlot = { CloseButton(onDismiss) },
    ) {
        RepaymentInfoContent(
            info,
            list,
            message,
            onLearnMore
        )
    }
}

@Composable
internal fun FooterLabel() {
    DS.Label(DSLabel.Properties(
            stringData = resourceData(R.string.repay_sheet_title)
        )
    )
}

@Composable
private fun RepaymentInfoContent(
    info: PayCycleInfo,
    list: List<String>?,
    message: String?,
    onClick: () -> Unit,
) {
    // Without a supplied list, the bullets are built from the pay cycle info
    val infoList = list ?: buildList {
        // The last-pay-date bullet is added only when formatDate gives a non-null result. The
        // built list therefore has two or three entries.
        DateUtils.formatDate(info.lastPayDate)?.let {
            add(stringResource(R.string.repay_sheet_bullet1_with_date, it))
        }
        add(stringResource(R.string.repay_sheet_bullet2_with_frequency, info.frequency))
        // An unformattable next pay date falls back to "--", so this bullet always appears.
        add(stringResource(R.string.repay_sheet_bullet3_with_date, DateUtils.formatDate(info.nextPayDate) ?: "--"))
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        infoList.forEachIndexed { index, infoText ->
            val infoStringData = rawData(infoText)
            // Only the last bullet gets bottom spacing, which separates the list from the
            // paragraph. For example, with three bullets only index 2 is padded. An empty list
            // adds no spacing here.
            val modifier = if (index == infoList.lastIndex) {
                Modifier.padding(bottom = DS.spacing.scale.bottomSpacing)
            } else {
                Modifier
            }
            InfoRowWithIcon(
                data = infoStringData,
                modifier = modifier
            )
        }
        // A supplied message replaces the default paragraph resource.
        val paragraphStringData = message?.let {
            rawData(it)
        } ?: resourceData(R.string.repay_sheet_paragraph)
        InfoLabel(paragraphStringData, modifier = Modifier.padding(bottom = DS.spacing.scale.bottomSpacing))
        // The link text is built together with onClick, so tapping it in the disclaimer triggers
        // the learn-more callback.
        InfoLabel(
            resourceWithDefaultStyle(
                id = R.string.repay_sheet_disclaimer,
                text = stringResource(R.string.last_action_disclaimer_link),
                onClick = onClick
            ).build()
        )
    }
}

/**
 * This shared label applies medium base text typography and is used for the bullets, the paragraph
 * and the disclaimer alike.
 */
@Composable
internal fun InfoLabel(data: StringData, modifier: Modifier = Modifier) =
    DS.Label(DSLabel.Properties(
            stringData = data,
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
        ),
        modifier = modifier
    )
