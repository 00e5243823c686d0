/*
 * Renders a three-step onboarding explainer page on the shared LandingPage. ExplainerContent fills
 * the page with a back icon button, a 2:1 illustration, a title, three ExplainerStep rows and one
 * continue button, and hands both button actions to caller-supplied lambdas. Each ExplainerStep
 * draws a circled number and vertical connector segments behind it, and its hasPrevious and
 * hasNext flags decide which segments appear, so consecutive steps look linked. The row's measured
 * height is kept in state and read while drawing to size the downward segment.
 */
@file:JvmName("BankedEWAExplainerScreenKt")

package com.ralvorio.cashout.bankewa.onboarding.compose

import com.ralvorio.cashout.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.buildStringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

/**
 * Lays out one numbered step: a centred number label that is pushed to the row's bottom edge,
 * followed by title and description content. The number is shown as given, so callers pass the
 * display text such as "1". Both flags default to false, so a step with neither flag draws only
 * its circle.
 */
@Composable
fun ExplainerStep(
    number: String,
    title: StringData,
    description: StringData,
    hasPrevious: Boolean = false,
    hasNext: Boolean = false
) {
    // The colour is resolved during composition because colorResource is composable and cannot be
    // called inside the drawBehind lambda, which only captures the resolved value.
    val lineColor = colorResource(R.color.primary)
    val gap = DS.spacing.gap
    // Starts at 0 until the first onGloballyPositioned callback. Because the draw lambda reads
    // this state, each new measured height triggers a redraw of the connector.
    var rowHeight by remember { mutableFloatStateOf(0f) }
    // The padding comes before onGloballyPositioned, so the height that is recorded excludes the
    // top gap. The label then overrides the row's centre alignment by aligning to the bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (hasPrevious) gap.large else 0.dp)
            .onGloballyPositioned { rowHeight = it.size.height.toFloat() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same gap.large value serves as the label's start padding and as the length of the
        // upward connector. It also matches the row's top padding when hasPrevious is set.
        val labelGap = DS.spacing.gap.large
        DS.Label(
            DSLabel.Properties(
                number.rawData(),
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                DS.colors.content.primary,
                DSLabel.Alignment.Center
            ),
            modifier = Modifier
                .padding(start = labelGap)
                .align(Alignment.Bottom)
                .drawBehind {
                    // Connects the step marker with the previous and next steps.
                    val lineX = size.width / 2
                    // One dp is converted with the draw scope's density, so the lines and the
                    // circle share the same pixel width on every screen.
                    val strokeWidth = 1.dp.toPx()
                    if (hasPrevious) {
                        // The segment runs from y = -labelGap up to the label's top edge, so it is
                        // drawn above the label's own bounds.
                        drawLine(lineColor, Offset(lineX, -labelGap.toPx()), Offset(lineX, 0f), strokeWidth)
                    }
                    if (hasNext) {
                        // The segment runs in the label's coordinates from its bottom edge down to
                        // y = rowHeight. For example, a 60 px row and a 20 px label give a 40 px
                        // segment that starts at y = 20 and ends at y = 60. Before the first
                        // layout, rowHeight is 0, so the segment spans the label upward instead.
                        drawLine(lineColor, Offset(lineX, size.height), Offset(lineX, rowHeight), strokeWidth)
                    }
                    // The radius is half the label's smaller side and only the outline is stroked,
                    // so the number stays visible inside the ring.
                    drawCircle(lineColor, radius = size.minDimension / 2, style = Stroke(width = strokeWidth))
                }
        )
        // The title and description fill the rest of the row after a large start gap.
        DS.renderContent(
            DSContent.Properties(label = title, description = description),
            modifier = Modifier.padding(start = DS.spacing.gap.large)
        )
    }
}

/**
 * Builds the full explainer page. The caller decides what back and continue do, and nothing here
 * moves between screens by itself.
 */
@Composable
fun ExplainerContent(onBackClick: () -> Unit, onContinueClick: () -> Unit) {
    // This fixed bank name is used only as the format argument for the title of step three.
    val bankName = "Chase"
    // The button state is remembered here, outside the page properties, so it persists across
    // recompositions. Its current value is passed to the footer button.
    val buttonState = DS.rememberState()
    LandingPage(
        RalvoRioLandingPage.Properties(
            pageHeader = DSPageHeader.Properties(),
            pageHeaderLeftSlot = {
                val iconButtonState = DS.rememberIconButtonState()
                DS.IconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.Arrows.arrowLeft)
                    ),
                    iconButtonState.value,
                    onClick = onBackClick
                )
            },
            illustration = DSIllustrationContainer.Properties(
                illustration = ofResource(R.drawable.cashout_bankewa_explainer),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                position = DSIllustrationContainer.Position.CenterLeft,
                aspectRatio = DSFixedAspectRatio.Properties(aspectRatio = DSFixedAspectRatio.AspectRatio.TwoOne)
            ),
            bodySlot = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DS.spacing.gap.xLarge),
                    horizontalAlignment = Alignment.End
                ) {
                    // The XL heading sits above the steps, and its bottom padding separates it
                    // from step one.
                    DS.renderContent(
                        DSContent.Properties(
                            size = DSContent.Size.XL,
                            label = resourceData(R.string.banked_ewa_explainer_title)
                        ),
                        modifier = Modifier.padding(bottom = DS.spacing.gap.xLarge)
                    )
                    // Only the first step sets hasNext, so no connector is drawn above it.
                    ExplainerStep(
                        "1",
                        resourceData(R.string.banked_ewa_explainer_step_one_title),
                        resourceData(R.string.banked_ewa_explainer_step_one_description),
                        hasNext = true
                    )
                    // The middle step sets both flags, so it draws connectors both toward step one
                    // and toward step three.
                    ExplainerStep(
                        "2",
                        resourceData(R.string.banked_ewa_explainer_step_two_title),
                        resourceData(R.string.banked_ewa_explainer_step_two_description),
                        hasPrevious = true,
                        hasNext = true
                    )
                    // The last step sets only hasPrevious, which ends the connector line here. Its
                    // title is a formatted string resource with the bank name as its argument,
                    // wrapped through buildStringData.
                    ExplainerStep(
                        "3",
                        buildStringData(
                            resourceWithArguments(arrayOf(bankName), R.string.banked_ewa_explainer_step_three_title)
                        ),
                        resourceData(R.string.banked_ewa_explainer_step_three_description),
                        hasPrevious = true
                    )
                }
            },
            footer = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = resourceData(R.string.common_onboarding_continue),
                            size = DSButton.Size.Large
                        ),
                        state = buttonState.value,
                        onClick = onContinueClick
                    )
                ),
            ),
            topColor = DS.colors.surface.secondary,
        )
    )
}
