/*
 * Builds a date picker screen: a page header with back and close buttons, a title and description,
 * a platform CalendarView and a footer with one call-to-action button. RtoCalendarScreen passes
 * the view model's state and handler to RtoCalendarContent, which holds no state and turns each
 * click or date pick into an RtoCalendarInteractionEvent. Dates go into the CalendarView as epoch
 * milliseconds and come back from its listener as year, month and day, rebuilt into a LocalDate.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.compose

import android.content.Context
import android.widget.CalendarView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.subscriptions.recurringtransferout.calendar.RtoCalendarViewModel
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarInteractionEvent
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarUiState
import com.ralvorio.ui.util.StatusBar
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/**
 * Hosts the platform CalendarView inside Compose in a bordered, padded frame; it keeps no
 * selection of its own and only reports picks through onDateSelected.
 */
@Composable
private fun CalendarBody(selectedDate: LocalDate?, onDateSelected: (LocalDate) -> Unit) {
    AndroidView(
        factory = remember(onDateSelected, selectedDate) {
            { context: Context ->
                CalendarView(context).apply {
                    if (selectedDate != null) {
                        // CalendarView takes epoch milliseconds, so the date is taken at midnight
                        // in the device time zone; a null date leaves the view on its default.
                        date = selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    }

                    // The listener gets a zero-based month, so a pick with month index 5 comes out
                    // as a LocalDate in June, month 6.
                    setOnDateChangeListener { _, year, month, dayOfMonth ->
                        val calendar = Calendar.getInstance().apply {
                            // Clearing first drops the current time and other fields, so the
                            // calendar holds only the picked year, month and day.
                            clear()

                            set(year, month, dayOfMonth)
                        }

                        // Calendar months are zero-based, LocalDate months are not.
                        val date = LocalDate.of(
                            calendar.get(Calendar.YEAR),

                            calendar.get(Calendar.MONTH) + 1,

                            calendar.get(Calendar.DAY_OF_MONTH),
                        )

                        // In RtoCalendarContent this callback wraps the date in a DateSelected
                        // event.
                        onDateSelected(date)
                    }
                }
            }
        },
        modifier = Modifier
            .padding(top = DS.spacing.vertical.medium)
            .border(
                width = DS.borderWidth.small,
                color = DS.colors.border.primary.resolve(),
                shape = RoundedCornerShape(DS.borderRadius.default),
            )
            .padding(DS.spacing.inset.small),
    )
}

/**
 * Large tertiary icon buttons, chevron-left at the start and close at the end, each calling its
 * own callback.
 */
@Composable
private fun PageHeaderSection(onBackClick: () -> Unit, onCloseClick: () -> Unit) {
    DS.PageHeader(
        DSPageHeader.Properties(),
        startContent = {
            DS.IconButton(
                DSIconButton.Properties(
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.Arrows.chevronLeft),
                ),
                DSIconButton.State(),
                onClick = onBackClick,
            )
        },
        endContent = {
            DS.IconButton(
                DSIconButton.Properties(
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                ),
                DSIconButton.State(),
                onClick = onCloseClick,
            )
        },
    )
}

/**
 * Stateless screen body: everything shown comes from state and each user action is sent as one
 * event. Callbacks are remembered against onInteractionEvent, so they keep their identity across
 * recompositions while the handler stays the same.
 */
@Composable
internal fun RtoCalendarContent(state: RtoCalendarUiState, onInteractionEvent: (RtoCalendarInteractionEvent) -> Unit) {
    Column {
        PageHeaderSection(
            onBackClick = remember(onInteractionEvent) {
                { onInteractionEvent(RtoCalendarInteractionEvent.BackClicked) }
            },
            onCloseClick = remember(onInteractionEvent) {
                { onInteractionEvent(RtoCalendarInteractionEvent.CloseClicked) }
            },
        )

        val isCtaEnabled = state.isCtaEnabled

        val onCtaClick = remember(onInteractionEvent) {
            { onInteractionEvent(RtoCalendarInteractionEvent.CtaClicked) }
        }

        // The footer holds a single large button whose label comes from a string resource and
        // whose enabled flag follows state.isCtaEnabled; a click sends CtaClicked.
        val buttons = listOf(
            DSButtonGroup.Button(
                properties = DSButton.Properties(label = resourceData(2131953342), size = DSButton.Size.Large),
                state = DSButton.State(enabled = isCtaEnabled),
                onClick = onCtaClick,
            )
        )

        val footer = DSTileFlow.Footer(DSButtonGroup.Properties(buttons = buttons, vertical = true, stretched = true))

        DS.TileFlow(DSTileFlow.Properties(contentScrollMode = DSTileFlow.ContentScrollMode.Sticky, footer = footer)) {
            Column {
                DS.Header(
                    DSHeader.Properties(
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = rawData(state.headerText),
                            description = rawData(state.subheaderText),
                        )
                    )
                )

                CalendarBody(selectedDate = state.previouslySelectedDate, onDateSelected = remember(onInteractionEvent) {
                    { date: LocalDate -> onInteractionEvent(RtoCalendarInteractionEvent.DateSelected(date)) }
                })
            }
        }
    }
}

@Composable
internal fun RtoCalendarScreen(viewModel: RtoCalendarViewModel) {
    // collectAsState on the state flow returns its current value and recomposes this screen on
    // each new emission.
    val state = viewModel.uiState.collectAsState().value

    StatusBar(color = Color.Transparent)

    // The method reference is remembered per view model, so the callbacks that RtoCalendarContent
    // remembers are not rebuilt on every recomposition.
    RtoCalendarContent(state = state, onInteractionEvent = remember(viewModel) {
        viewModel::onInteractionEvent
    })
}
