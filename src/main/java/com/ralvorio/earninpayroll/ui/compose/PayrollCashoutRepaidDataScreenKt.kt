/*
 * Renders a full-screen summary of repaid payroll cashouts from a PayrollCashoutRepaidScreenModel.
 * Top to bottom it shows a header with a back button, a title, a summary line built from the
 * amount and paycheck date, a description, a scrollable list of transfer rows, and one primary
 * button. The public entry point only forwards its arguments to RenderContent, which lays out the
 * whole page in a single Column, and RepaidTransferRow draws each list entry. The only state held
 * is the list's scroll position, and both user actions are handed straight back to the caller as
 * callbacks.
 */
@file:JvmName("PayrollCashoutRepaidDataScreenKt")

package com.ralvorio.earninpayroll.ui.compose

import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.formattedResourceString
import com.ralvorio.design_system.resources.plainStringData
import com.ralvorio.design_system.resources.resourceString
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninpayroll.ui.model.PayoutCashoutRepaidTransferItem
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepaidScreenModel

/**
 * Public entry point that adds no layout of its own, so changes to the page belong in
 * RenderContent.
 */
@Composable
fun PayrollCashoutRepaidDataScreen(
    screenModel: PayrollCashoutRepaidScreenModel,
    onBackClick: () -> Unit,
    onGotItClick: () -> Unit
) {
    RenderContent(
        model = screenModel,
        onBackClick = onBackClick,
        onGotItClick = onGotItClick
    )
}

@Composable
internal fun RenderContent(
    model: PayrollCashoutRepaidScreenModel,
    onBackClick: () -> Unit,
    onGotItClick: () -> Unit
) {
    // The white background on the full-size column paints over anything beneath the page. Children
    // stack in declaration order, which fixes the visual order: header, title, summary, divider,
    // list, button.
    Column(modifier = Modifier.Companion.fillMaxSize().background(Color.White)) {
        // The header's only content is a start-side back arrow. Tapping it calls onBackClick
        // directly, with no local handling.
        DS.PageHeader(
            startContent = {
                IconButton(
                    properties = DSIconButton.Properties(
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.arrowLeft
                        ),
                        hierarchy = DSButton.Hierarchy.Tertiary
                    ),
                    state = DSIconButton.State(),
                    onClick = onBackClick
                )
            }
        )
        // The title is a fixed resource string and does not depend on the model.
        DS.DSContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.XL,
                alignment = DSLabel.Alignment.Left,
                label = resourceString(2131956013)
            ),
            modifier = Modifier.Companion.padding(
                start = DS.spacing.gap.extraLarge,
                end = DS.spacing.gap.extraLarge,
                top = DS.spacing.gap.xxl,
                bottom = DS.spacing.gap.large
            )
        )
        Column(
            modifier = Modifier.Companion.fillMaxWidth()
                .padding(horizontal = DS.spacing.gap.extraLarge)
        ) {
            // The summary is a formatted resource whose arguments are passed in the order
            // summaryAmount, then paycheckDate. The resource's placeholders must expect that
            // order, or the amount and date will appear swapped.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = formattedResourceString(
                            arrayOf(model.summaryAmount, model.paycheckDate),
                            2131956014
                        ).toStringData(),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                )
            )
            Spacer(modifier = Modifier.Companion.height(DS.spacing.gap.extraSmall))
            // The description is shown exactly as the model supplies it, with no formatting
            // applied.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = plainStringData(model.summaryDescription),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
                )
            )
        }
        // This gap plus the divider separate the fixed summary block from the scrolling list
        // below.
        Spacer(modifier = Modifier.Companion.height(DS.spacing.gap.large))
        DS.divider()
        // weight(1f) gives this column all the height left after its unweighted siblings are
        // measured. The list therefore scrolls inside that space while the button group stays at
        // the bottom. An empty transferItems list leaves this area blank instead of collapsing it.
        Column(
            modifier = Modifier.Companion.weight(1f).verticalScroll(rememberScrollState())
        ) {
            // Each transfer item becomes one row with the same horizontal and vertical padding,
            // and the index is not used.
            model.transferItems.forEachIndexed { _, transferItem ->
                RepaidTransferRow(
                    item = transferItem,
                    modifier = Modifier.Companion.padding(
                        horizontal = DS.spacing.gap.extraLarge,
                        vertical = DS.spacing.gap.medium
                    )
                )
            }
        }
        // A single large primary button whose click goes straight to onGotItClick. The two
        // positional flags after the button list are passed as true and false.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = resourceString(2131954542),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary
                        ),
                        state = DSButton.State(),
                        onClick = onGotItClick
                    )
                ),
                true,
                false
            ),
            modifier = Modifier.Companion.padding(
                start = DS.spacing.gap.large,
                end = DS.spacing.gap.large,
                bottom = DS.spacing.gap.large,
                top = DS.spacing.gap.large
            )
        )
    }
}

/**
 * Lays out one transfer as two columns at opposite edges. On the left is a fixed label above the
 * item's date. On the right, right-aligned, is the amount above tipAndFees.
 */
@Composable
private fun RepaidTransferRow(
    item: PayoutCashoutRepaidTransferItem,
    modifier: Modifier
) {
    // SpaceBetween on a full-width row pushes the two columns to the edges. The caller's padding
    // is applied first, so the columns sit inside that padding.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The top label here is the same resource for every row, so only the date differs between
        // rows.
        Column(horizontalAlignment = Alignment.Companion.Start) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = resourceString(2131956777),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                )
            )
            Spacer(modifier = Modifier.Companion.height(DS.spacing.gap.extraSmall))
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = plainStringData(item.date),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
                )
            )
        }
        // End alignment on the column plus Right alignment on each label keep the amount and fees
        // flush with the right edge even when their lengths differ.
        Column(horizontalAlignment = Alignment.Companion.End) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = plainStringData(item.amount),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                    alignment = DSLabel.Alignment.Right
                )
            )
            Spacer(modifier = Modifier.Companion.height(DS.spacing.gap.extraSmall))
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = plainStringData(item.tipAndFees),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                    alignment = DSLabel.Alignment.Right
                )
            )
        }
    }
}
