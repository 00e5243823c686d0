/*
 * Builds an onboarding landing screen from one properties object, from top to bottom: a colored
 * band behind an optional page header and the illustration, a scrollable body, an optional legal
 * checkbox and a footer button group. Parts whose property is null are left out. rowSlot adapts
 * the row-scoped header slots to the header's DS-receiver slots by wrapping each one in a Row, and
 * keeps null as null.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

@Composable
fun LandingPage(
    properties: RalvoRioLandingPage.Properties,
    modifier: Modifier = Modifier
) {
    // The status bar gets the same resolved color as the top band, so the two match.
    StatusBar(properties.topColor.resolve())

    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Box stacks its children: the band of topHeight is laid down first and the header column
        // is drawn over it. The color therefore shows behind the header and the illustration only
        // down to topHeight.
        Box(modifier = Modifier) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(properties.topHeight)
                    .background(properties.topColor.resolve(), RectangleShape)
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {

                // Page Header
                properties.pageHeader?.let { pageHeaderProps ->
                    DS.PageHeader(
                        properties = pageHeaderProps,
                        startContent = rowSlot(properties.pageHeaderLeftSlot),
                        middleContent = rowSlot(properties.pageHeaderCenterSlot),
                        endContent = rowSlot(properties.pageHeaderRightSlot)
                    )
                }
                // Gap Spacer
                properties.illustrationTopPadding?.let { padding ->
                    Spacer(
                        modifier = Modifier
                            .height(padding)
                    )
                }

                // The illustration is always shown; only the header and the gap above the
                // illustration are optional.
                DS.IllustrationContainer(
                    properties = properties.illustration
                )
            }
        }
        // weight(1f) gives this column the height left in the outer column after the top block.
        // Inside it, the body box takes what the legal checkbox and the footer leave, so those two
        // stay at the bottom and only the body scrolls.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Body Container
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // A null bodySlot leaves the scrolling area empty, but the area still takes
                    // its weighted height.
                    properties.bodySlot?.let { it() }
                }

            }
            // If the legal checkbox is enabled
            // Legal Checkbox
            properties.legal?.let { legal ->
                DS.LegalCheckbox(
                    properties = legal.properties,
                    state = legal.state,
                    modifier = Modifier
                        .padding(horizontal = DS
                            .spacing
                            .container
                            .standalone
                        ),
                    onClick = { state ->
                        legal.onChange?.invoke(state.copy(selectedStatus = state.selectedStatus.toggle()))
                    }
                )
            }
            // The checkbox above does not change its own state. A click passes a copy with the
            // selection toggled to onChange, so the caller must store that copy and pass it back
            // through legal.state, and nothing is reported when onChange is null. The footer row
            // is always shown, with the standalone container spacing on all sides.
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = DS
                            .spacing
                            .container
                            .standalone,
                        vertical = DS
                            .spacing
                            .container
                            .standalone,
                    )
            ) {
                // Footer cta or other
                DS.ButtonGroup(
                    properties = properties.footer
                )
            }
        }
    }
}

/** The page header hands its slots the DS receiver; the landing page's slots are row content. */
private fun rowSlot(slot: (@Composable RowScope.() -> Unit)?): (@Composable DS.() -> Unit)? =
    slot?.let { { Row(content = it) } }
