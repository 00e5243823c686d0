/*
 * Shows the employer's pay schedule as a full-bleed design-system tile. Its header carries a title
 * and a small button that reports issues through a caller callback. The body stacks three
 * read-only rows for next pay date, pay period length and holidays, each read from
 * PayrollSystemViewState. Every value is passed through Html.fromHtml and flattened to plain text
 * before display. A value that comes back null gives that row a null label while its fixed caption
 * still shows. Private tag constants at the end give tests one handle per text.
 */
package com.ralvorio.settings.employer.v2.compose

import com.ralvorio.settings.R
import android.text.Html
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.employer.PayrollSystemViewState

/**
 * Builds one static row that gets a fresh default State on each composition and no click handler,
 * so it is display only. The nullable label is where callers put the schedule value, and the
 * required description holds the localized caption naming it.
 */
@Composable
fun PayScheduleListItem(
    label: StringData?,
    description: StringData,
    testTags: DSListItem.TestTags,
) {
    DS.ListItem(
        properties = DSListItem.Properties(
            size = DSListItem.Size.Medium,
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            content = DSContent.Properties(
                label = label,
                description = description,
            ),
        ),
        state = DSListItem.State(),
        testTags = testTags,
    )
}

@Composable
fun DS.PayScheduleSection(
    payrollSystemViewState: PayrollSystemViewState,
    onSeeIssuesClicked: () -> Unit
) {
    val ds = DS
    // Remembered state for the header's see-issues button; only its current value is passed in,
    // and the button itself calls onSeeIssuesClicked.
    val buttonState = rememberState()
    val payScheduleTitle = R.string.settings_settings_employer_pay_schedule_section.resourceData()
    val tileProperties = DSTile.Properties(
        type = DSTile.Type.FullBleed,
        header = DSHeader.Properties(
            context = DSHeader.Context.Standalone,
            content = DSContent.Properties(
                size = DSContent.Size.Large,
                label = payScheduleTitle,
            ),
            rightSlot = DSHeader.RightSlot.Button(
                properties = DSButton.Properties(
                    label = R.string.disbursement_see_issues_button.resourceData(),
                    size = DSButton.Size.XS,
                    hierarchy = DSButton.Hierarchy.Quaternary,
                    rightSlotIcon = DSIcon.Properties(
                        icon = DSIcons.Communication.messageChat,
                        tintColor = DS.colors.icon.primary,
                    )
                ),
                state = buttonState.value,
                onClick = onSeeIssuesClicked,
            ),
        ),
    )

    // The header tags here name the title text and the right-slot button, so tests can find the
    // see-issues action without relying on displayed text.
    Tile(
        properties = tileProperties,
        testTags = DSTile.TestTags(
            headerTag = DSHeader.TestTags(
                contentTag = DSContent.TestTags(
                    label = TILE_HEADER_TAG,
                ),
                rightSlotTag = DSHeader.RightSlot.TestTags(
                    iconButtonTag = DSIconButton.TestTags(
                        iconButton = TILE_HEADER_BUTTON_TAG,
                    )
                )
            ),
        )
    ) {
        // Rows are stacked top to bottom at full width and start-aligned in the order declared:
        // next pay date, period length, holidays.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val nextPayDateLabel = R.string.settings_employer_section_next_pay_date.resourceData()
            // The view state may return null, in which case the let block is skipped and the row
            // gets a null label. Otherwise the HTML is parsed in legacy mode and toString drops
            // the styling, so for example "<b>Weekly</b>" becomes "Weekly" and "&amp;" becomes
            // "&".
            val nextPayDate = payrollSystemViewState.nextPayDate()?.let {
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)?.toString()?.rawData()
            }
            // The variable value is passed as the label and the fixed caption as the description,
            // the reverse of the header's title-only content.
            PayScheduleListItem(
                label = nextPayDate,
                description = nextPayDateLabel,
                testTags = DSListItem.TestTags(
                    contentTag = DSContent.TestTags(
                        label = TILE_NEXT_PAYDAY_LABEL_TAG,
                        description = TILE_NEXT_PAYDAY_DESCRIPTION_TAG,
                    )
                )
            )

            val periodLengthLabel = R.string.settings_employer_section_pay_period_length.resourceData()
            val periodLength =
                payrollSystemViewState.frequency()?.let{
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)?.toString()?.rawData()
                }
            PayScheduleListItem(
                label = periodLength,
                description = periodLengthLabel,
                testTags = DSListItem.TestTags(
                    contentTag = DSContent.TestTags(
                        label = TILE_PAY_PERIOD_LABEL_TAG,
                        description = TILE_PAY_PERIOD_DESCRIPTION_TAG,
                    )
                )
            )

            val holidayLabel = R.string.settings_employer_section_holiday_list.resourceData()
            val holidays =
                payrollSystemViewState.holiday()?.let{
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)?.toString()?.rawData()
                }
            PayScheduleListItem(
                label = holidays,
                description = holidayLabel,
                testTags = DSListItem.TestTags(
                    contentTag = DSContent.TestTags(
                        label = TILE_HOLIDAYS_LABEL_TAG,
                        description = TILE_HOLIDAYS_DESCRIPTION_TAG,
                    )
                )
            )
        }
    }
}

/**
 * Each tag is unique within this tile, with a label tag and a description tag per row, so tests
 * can read both the value and its caption.
 */
private const val TILE_HEADER_BUTTON_TAG = "TILE_PAY_SCHEDULE_TILE_HEADER_BUTTON"
private const val TILE_HEADER_TAG = "TILE_PAY_SCHEDULE_TILE_HEADER_TITLE"
private const val TILE_NEXT_PAYDAY_LABEL_TAG = "TILE_PAY_SCHEDULE_NEXT_PAYDAY_LABEL"
private const val TILE_NEXT_PAYDAY_DESCRIPTION_TAG = "TILE_PAY_SCHEDULE_NEXT_PAYDAY_DESCRIPTION"
private const val TILE_PAY_PERIOD_LABEL_TAG = "TILE_PAY_SCHEDULE_PAY_PERIOD_LABEL"
private const val TILE_PAY_PERIOD_DESCRIPTION_TAG = "TILE_PAY_SCHEDULE_PAY_PERIOD_DESCRIPTION"
private const val TILE_HOLIDAYS_LABEL_TAG = "TILE_PAY_SCHEDULE_HOLIDAYS_LABEL"
private const val TILE_HOLIDAYS_DESCRIPTION_TAG = "TILE_PAY_SCHEDULE_HOLIDAYS_DESCRIPTION"
