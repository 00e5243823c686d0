/*
 * Lays out the pay-period max summary as one vertically scrolling column. From top to bottom it
 * shows the period date, the total max amount and two tappable amount cards for the base and extra
 * max. An optional block of rows lists extra ways to raise the max, followed by a summary of
 * base-max influences and a how-it-works button. summaryContent takes a screen model and click
 * callbacks and hands each callback unchanged to the card, row or button that fires it. The two
 * row helpers pick an active or completed row from the item's state and append the gap that
 * follows it.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyDefaultLoadingEffect
import com.ralvorio.payperiodmax.R
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowState
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraTaskType
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxScreenModel

/**
 * Draws a multi-step item as its active or completed row. Completed rows are followed by an 8dp
 * gap instead of 16dp, so finished items sit closer to the next row.
 */
@Composable
fun extraMultiStepRow(step: PayPeriodMaxExtraRowItem.MultiStep) {
    when (step.state) {
        PayPeriodMaxExtraRowState.Active -> {
            PayPeriodMaxExtraMultiStepRow(step)
            Spacer(modifier = Modifier.height(16.dp))
        }

        PayPeriodMaxExtraRowState.Completed -> {
            MultiStepCompletedRow(step)
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Draws a single task as its active or completed row. Only the active row receives the row and
 * learn-more callbacks, so a completed task gets no click handling from here. Both states leave a
 * 16dp gap.
 */
@Composable
fun extraSingleTaskRow(
    task: PayPeriodMaxExtraRowItem.SingleTask,
    onTaskRowClick: (PayPeriodMaxExtraRowItem.SingleTask) -> Unit,
    onLearnMoreClick: (PayPeriodMaxExtraRowItem.SingleTask) -> Unit
) {
    when (task.state) {
        PayPeriodMaxExtraRowState.Active -> {
            PayPeriodMaxExtraSingleTaskRow(
                rowItem = task,
                onRowClick = onTaskRowClick,
                onLearnMoreClick = onLearnMoreClick
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        PayPeriodMaxExtraRowState.Completed -> {
            PayPeriodMaxExtraSingleTaskCompletedRow(task)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * onLearnMoreClick defaults to onTaskRowClick, so a caller that passes one handler gets the same
 * action from tapping the row and its learn-more control.
 */
@Composable
fun summaryContent(
    model: PayPeriodMaxScreenModel,
    isLoading: Boolean,
    onExtraMaxClick: () -> Unit,
    onBaseMaxClick: () -> Unit,
    onHowItWorksClick: () -> Unit,
    onTaskRowClick: (PayPeriodMaxExtraRowItem.SingleTask) -> Unit,
    onLearnMoreClick: (PayPeriodMaxExtraRowItem.SingleTask) -> Unit = onTaskRowClick
) {
    // Keeps the scroll offset across recompositions, so refreshed model data does not jump the
    // list back to the top.
    val scrollState = rememberScrollState()
    // isLoading drives the loading effect on the whole column, and it is also passed separately to
    // the date label and to both amount cards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyDefaultLoadingEffect(isLoading)
            .verticalScroll(scrollState)
            .padding(start = 18.dp, end = 18.dp, bottom = 42.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this label and the cards take their own loading effect. The large total amount
        // label below relies on the column's effect alone.
        DS.Label(
            DSLabel.Properties(
                stringData = rawData(model.payPeriodDateDisplay),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
            ),
            modifier = Modifier.applyDefaultLoadingEffect(isLoading)
        )
        Spacer(modifier = Modifier.height(2.dp))
        DS.Label(
            DSLabel.Properties(
                stringData = rawData(model.totalMaxLimitDollarDisplay),
                typography = DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Large)
            )
        )

        Spacer(modifier = Modifier.height(4.dp))
        // The weights split the width left after the 12dp gap in a 60/40 ratio. For example, in a
        // 312dp row the remaining 300dp become 180dp for the base card and 120dp for the extra
        // card.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The base card reuses a cancel-advance title string and has a translucent black
            // border. Tapping it calls onBaseMaxClick.
            PayPeriodMaxAmountCard(
                title = stringResource(R.string.payperiodmax_cancel_advance_card_advance_title),
                amount = model.baseMaxDollarDisplay,
                backgroundColor = DS.colors.background.primary.resolve(),
                isLoading = isLoading,
                onClick = onBaseMaxClick,
                borderColor = Color.Black.copy(alpha = 0.24f),
                modifier = Modifier.weight(0.6f)
            )
            // The extra card has a solid green border to set it apart from the base card. Tapping
            // it calls onExtraMaxClick.
            PayPeriodMaxAmountCard(
                title = stringResource(R.string.payperiodmax_summary_max_amount_title),
                amount = model.totalExtraMaxDollarDisplay,
                backgroundColor = DS.colors.background.primary.resolve(),
                isLoading = isLoading,
                onClick = onExtraMaxClick,
                borderColor = Color(0xFF2C8435),
                modifier = Modifier.weight(0.4f)
            )
        }

        // Rows for extra ways to raise the max
        if (model.maxTasks.isNotEmpty()) {
            // This heading and its spacing appear only when maxTasks has items. With an empty
            // list, the amount row is followed directly by the 12dp gap before the influence
            // summary.
            Spacer(modifier = Modifier.height(12.dp))
            DS.ContentV2(
                DSContentV2.Properties(
                    label = resourceData(R.string.payperiodmax_have_another_way_to_raise_max),
                    description = resourceData(R.string.payperiodmax_summary_you_can_boost_amount),
                    size = DSContentV2.Size.Medium
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Items render in list order and are routed by subtype. Only single tasks receive the
            // click callbacks; multi-step rows get none.
            model.maxTasks.forEach { item ->
                when (item) {
                    is PayPeriodMaxExtraRowItem.SingleTask -> extraSingleTaskRow(
                        task = item,
                        onTaskRowClick = onTaskRowClick,
                        onLearnMoreClick = onLearnMoreClick
                    )

                    is PayPeriodMaxExtraRowItem.MultiStep -> extraMultiStepRow(item)
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The influence summary is shown whether or not any extra-max rows exist.
        PayPeriodMaxBaseMaxInfluenceSummary(influenceItems = model.baseMaxInfluenceSummaryList)

        Spacer(modifier = Modifier.height(4.dp))

        // The button uses a default DSButton.State and stretches to the column's full width,
        // inside the 18dp side padding.
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.payperiodmax_summary_how_this_works),
                hierarchy = DSButton.Hierarchy.Secondary,
                leftSlotIcon = DSIcon.Properties(icon = DSIcons.Navigation.helpCircle),
                size = DSButton.Size.XS
            ),
            state = DSButton.State(),
            onClick = onHowItWorksClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
