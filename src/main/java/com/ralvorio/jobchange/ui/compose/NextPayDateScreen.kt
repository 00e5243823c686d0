/*
 * Shows a screen where the user sets their next pay date, using whatever screen model the view
 * model currently holds. NextPayDateScreen collects the view model's state, takes the
 * NextPayDateInfo out of it and hands it, along with the navigation callbacks, to
 * NextPayDateContent, which holds no state of its own. That content stacks a header, a title and
 * subtitle, and a tappable row showing the chosen date or a placeholder, then pushes a Continue
 * and Skip button group to the bottom. Tapping the row only reports the click, so the shown date
 * changes only when the view model emits a new state.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.ui.compose.shared.ScreenHeader
import com.ralvorio.jobchange.ui.model.NextPayDateInfo
import com.ralvorio.jobchange.ui.state.NextPayDateViewState
import com.ralvorio.jobchange.viewmodel.NextPayDateViewModel

/**
 * Turns the view model's state into plain data and passes it on, so NextPayDateContent can be
 * driven directly with any NextPayDateInfo, for example in previews or tests.
 */
@Composable
fun NextPayDateScreen(
    viewModel: NextPayDateViewModel,
    onSelectDateClicked: () -> Unit,
    onBackIconClicked: () -> Unit,
    onSkipBtnClicked: () -> Unit,
    onContinueBtnClicked: (NextPayDateInfo) -> Unit,
) {
    // collectAsState subscribes for as long as this composable stays in the composition, and each
    // new emission recomposes the screen with the latest state.
    val state = viewModel.viewStateFlow.collectAsState().value
    // This when is an expression with no else branch, so it must cover every NextPayDateViewState
    // subtype. A new subtype needs its own branch here. Both current kinds carry a screenModel and
    // render the same way.
    val info = when (state) {
        is NextPayDateViewState.Default -> state.screenModel
        is NextPayDateViewState.Empty -> state.screenModel
    }
    
    NextPayDateContent(
        info = info,
        onBackIconClicked = onBackIconClicked,
        onSelectDateClicked = onSelectDateClicked,
        onSkipBtnClicked = onSkipBtnClicked,
        onContinueBtnClicked = onContinueBtnClicked,
    )
}

/**
 * Everything shown comes from info, and every user action leaves through a callback. Nothing here
 * changes info.
 */
@Composable
fun NextPayDateContent(
    info: NextPayDateInfo,
    onBackIconClicked: () -> Unit,
    onSelectDateClicked: () -> Unit,
    onSkipBtnClicked: () -> Unit,
    onContinueBtnClicked: (NextPayDateInfo) -> Unit,
) {
    // The Column fills the screen on a white background and stacks its children from the top,
    // while the weighted spacer further down takes up the leftover height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScreenHeader(
            onBackIconClicked = onBackIconClicked
        )
        DS.ContentV2(properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                label = R.string.next_pay_date_title.resourceData(),
                description = R.string.next_pay_date_subtitle.resourceData()
            ),
            modifier = Modifier.padding(horizontal = DS.spacing.gap.xl)
        )

        Spacer(modifier = Modifier.height(DS.spacing.gap.xxl))

        // The row always shows the calendar avatar. Its onClick only forwards to
        // onSelectDateClicked; the picked date comes back as a new info value rather than through
        // this row.
        DS.ListItem(properties = DSListItem.Properties(
                size = DSListItem.Size.Medium,
                density = DSListItem.Density.Comfort,
                context = DSListItem.ListItemContext.ContainedBounds,
                leftSlot = DSAvatar.Properties(
                    context = Context.Contained,
                    type = DSAvatar.Type.IconProperties(icon = DSIcon.Properties(icon = DSIcons.Time.calendar)),
                    size = DSAvatar.Size.Medium
                ),
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    // Falls back to a placeholder text until a date has been picked
                    description = rawData(
                        if (info.nextPayDateDisplay.isEmpty()) stringResource(R.string.placeholder)
                        else info.nextPayDateDisplay
                    )
                ),
            ),
            state = DSListItem.State(),
            onClick = onSelectDateClicked,
            modifier = Modifier.padding(horizontal = DS.spacing.gap.xl)
        )

        // weight(1f, fill = true) takes all the vertical space left in the Column, which keeps the
        // button group pinned to the bottom however tall the content above it is.
        Spacer(Modifier.weight(1f, true))

        // The order of this list is the top-to-bottom order of the vertical group: Continue first,
        // Skip second. Continue is enabled only when nextPayDateDisplay is non-empty, so an empty
        // string keeps it disabled while the row shows the placeholder. Clicking it passes back
        // the same info that was rendered.
        val buttons = listOf(
            DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = R.string.set_next_pay_date_continue_btn.resourceData(),
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Primary
                ),
                state = DSButton.State(enabled = info.nextPayDateDisplay.isNotEmpty()),
                onClick = { onContinueBtnClicked(info) }
            ),
            DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = R.string.set_next_pay_date_skip_btn.resourceData(),
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Secondary
                ),
                state = DSButton.State(),
                onClick = onSkipBtnClicked
            )
        )

        // vertical = true stacks the two buttons, and the padding applies the large gap to the
        // start, end and bottom edges but not the top.
        DS.ButtonGroup(properties = DSButtonGroup.Properties(
                buttons = buttons,
                vertical = true,
                stretched = false,
            ),
            modifier = Modifier.padding(
                start = DS.spacing.gap.large,
                end = DS.spacing.gap.large,
                bottom = DS.spacing.gap.large
            )
        )
    }
}
