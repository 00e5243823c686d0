/*
 * Renders a calendar screen from an RtoCalendarUiState and reports each user action back as an
 * RtoCalendarInteractionEvent. Data flows one way: uiState supplies the header texts, the button's
 * enabled flag and the previously selected date, and every callback wraps onInteractionEvent into
 * a specific event (back, close, CTA or date selected). An outer column stacks a page header above
 * a tile flow. The tile flow's footer holds the continue button, and its content holds a text
 * header and the calendar.
 */
@file:JvmName("DaggerLibProductComponent_IA")

package com.ralvorio.product.di

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

import com.ralvorio.biometric.di.DaggerLibBiometricComponent
import com.ralvorio.configvars.di.PageHeaderSection
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TileFlow
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.promotions.data.mappers.stringData
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarInteractionEvent
import com.ralvorio.subscriptions.recurringtransferout.calendar.data.RtoCalendarUiState
import com.ralvorio.subscriptions.recurringtransferout.calendar.ui.compose.CalendarSection
import com.ralvorio.webview.debugprovider.Header

import java.time.LocalDate

import kotlin.collections.listOf

/**
 * Holds no state of its own. Any change on screen, such as the button becoming enabled, appears
 * only when the caller passes a new uiState.
 */
@Composable
fun RtoCalendarContent(
    uiState: RtoCalendarUiState,
    onInteractionEvent: (RtoCalendarInteractionEvent) -> Unit,
) {
    // Stacks the page header section above the tile flow, both aligned to the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each lambda is wrapped in remember keyed on onInteractionEvent, so the same instance is
        // reused across recompositions until that callback changes, and the child does not see a
        // new parameter on every pass.
        PageHeaderSection(
            onBackClick = remember(onInteractionEvent) {
                { onInteractionEvent(RtoCalendarInteractionEvent.BackPressed) }
            },
            onCloseClick = remember(onInteractionEvent) {
                { onInteractionEvent(RtoCalendarInteractionEvent.ClosePressed) }
            },
        )

        // The footer's button group has a single Large button, vertical and stretched, labelled
        // with DaggerLibBiometricComponent.continue_text. It is enabled only while
        // uiState.isCtaEnabled is true, and a click sends CtaPressed.
        DS.TileFlow(
            DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                footer = DSTileFlow.Footer(
                    buttonGroup = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = DaggerLibBiometricComponent.continue_text.stringData(),
                                    size = DSButton.Size.Large,
                                ),
                                state = DSButton.State(enabled = uiState.isCtaEnabled),
                                onClick = remember(onInteractionEvent) {
                                    { onInteractionEvent(RtoCalendarInteractionEvent.CtaPressed) }
                                }
                            )
                        ),
                        vertical = true,
                        stretched = true,
                    )
                )
            )
        ) {
            // Inside the tile flow content, the text header sits above the calendar.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label and description come from uiState.headerText and
                // uiState.subheaderText, each converted with stringData.
                DS.Header(
                    DSHeader.Properties(
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = uiState.headerText.stringData(),
                            description = uiState.subheaderText.stringData()
                        )
                    )
                )
                // The calendar receives previouslySelectedDate. Each date the user picks is
                // wrapped in DateSelected and forwarded through the remembered lambda.
                CalendarSection(
                    previouslySelectedDate = uiState.previouslySelectedDate,
                    onDateSelected = remember(onInteractionEvent) {
                        { selectedDate: LocalDate ->
                            onInteractionEvent(RtoCalendarInteractionEvent.DateSelected(selectedDate))
                        }
                    }
                )
            }
        }
    }
}
