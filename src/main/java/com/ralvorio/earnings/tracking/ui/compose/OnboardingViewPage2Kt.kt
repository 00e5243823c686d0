/*
 * Renders the second onboarding screen from top to bottom: a colored header band with a skip
 * action and an illustration, a title with its description, a secondary line, a three-step
 * numbered timeline, and a primary button held at the bottom of the screen. The composable keeps
 * no state of its own. Its two exits go to the caller through the callbacks: the skip button calls
 * setOnboardingFalse and the bottom button calls onSetWorkLocation. The header color is resolved
 * once and shared by the status bar and the header background.
 */
package com.ralvorio.earnings.tracking.ui.compose

import com.ralvorio.earnings.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.activity_timeline.activityTimeline
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityTimeline
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.StatusBar

/**
 * Each callback is invoked only from its button's onClick, so the caller decides what skipping or
 * choosing a work location does; nothing here runs them during composition.
 */
@Composable
fun OnboardingViewPage2(setOnboardingFalse: () -> Unit, onSetWorkLocation: () -> Unit) {
    // Every design-system value read below, such as DS.colors and DS.spacing, is read inside this
    // theme block and the themed surface.
    DS.DesignSystemTheme {
        themedSurface {
            // The resolved value goes to both StatusBar and the header Box, so the system bar and
            // the header band get the same color; dark status bar icons are requested on top of
            // it.
            val headerColor = DS.colors.semantic.background.header.primary.resolve()
            StatusBar(headerColor, darkIcons = true)
            // The column fills the whole screen so the weighted Spacer near the end has leftover
            // height to take.
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // This Box paints headerColor behind both the page header and the illustration,
                // and the page header is given a transparent background so this color shows
                // through it.
                Box(modifier = Modifier.background(headerColor)) {
                    Column {
                        // Only the actions slot is filled, with a small secondary skip button; the
                        // trailing lambda passes no further content.
                        DS.PageHeader(
                            properties = DSPageHeader.Properties(useTransparentBackground = true),
                            actions = {
                                DS.Button(
                                    properties = DSButton.Properties(
                                        label = resourceData(R.string.skip),
                                        size = DSButton.Size.Small,
                                        hierarchy = DSButton.Hierarchy.Secondary
                                    ),
                                    state = DSButton.State(),
                                    onClick = { setOnboardingFalse() }
                                )
                            }) {}
                        // The illustration sits in a fixed 375 by 167 dp container anchored to the
                        // top right.
                        DS.IllustrationContainer(
                            properties = DSIllustrationContainer.Properties(
                                illustration = ofResource(R.drawable.pic_magnorphone_on_stair),
                                type = DSIllustrationContainer.Type.OverSizedCropped(),
                                containerType = DSIllustrationContainer.ContainerType.FixedSize(
                                    DpSize(375.dp, 167.dp)
                                ),
                                position = DSIllustrationContainer.Position.TopRight
                            )
                        )
                    }
                }

                // The title block uses the large content size with a label and body text, and has
                // xl horizontal and xxl vertical padding, so it gets more space above and below
                // than the secondary line after it, which is padded only horizontally.
                DS.renderContent(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        label = resourceData(R.string.status_check_on_onboarding_page_2_title),
                        body1 = resourceData(R.string.status_check_on_onboarding_page_2_description),
                        fontType = FontType.Base
                    ),
                    modifier = Modifier.padding(
                        horizontal = DS.spacing.gap.xl,
                        vertical = DS.spacing.gap.xxl
                    )
                )

                DS.renderContent(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        label = resourceData(R.string.status_check_on_onboarding_page_2_sub_description),
                        fontType = FontType.Base
                    ),
                    modifier = Modifier.padding(horizontal = DS.spacing.gap.xl)
                )

                // Each step gets an Initial avatar built from a blank character followed by the
                // step digit, '1', '2' or '3', matching its place in the list; this item passes
                // description = null explicitly, while the next two leave it out.
                val item1 = DSActivityItem.Properties(
                    avatar = DSAvatar.Type.Initial(' ', '1'),
                    content = DSContent.Properties(
                        size = DSContent.Size.Medium,
                        label = resourceData(R.string.status_check_on_onboarding_page_2_step_1),
                        description = null
                    )
                )

                val item2 = DSActivityItem.Properties(
                    avatar = DSAvatar.Type.Initial(' ', '2'),
                    content = DSContent.Properties(
                        size = DSContent.Size.Medium,
                        label = resourceData(R.string.status_check_on_onboarding_page_2_step_2)
                    )
                )

                val item3 = DSActivityItem.Properties(
                    avatar = DSAvatar.Type.Initial(' ', '3'),
                    content = DSContent.Properties(
                        size = DSContent.Size.Medium,
                        label = resourceData(R.string.status_check_on_onboarding_page_2_step_3)
                    )
                )

                // The items are passed as listOf(item1, item2, item3), so the steps appear in that
                // order; the second argument is passed positionally as null.
                DS.activityTimeline(
                    properties = DSActivityTimeline.Properties(
                        size = DSActivityTimeline.Size.Small,
                        items = listOf(item1, item2, item3)
                    ),
                    null
                )

                // Pushes the button to the bottom of the screen
                Spacer(Modifier.weight(1f))

                // fillMaxWidth comes before padding in the modifier chain, so the button takes the
                // full width and the xl horizontal padding then insets it from both screen edges;
                // xs vertical padding keeps it slightly off the bottom edge.
                DS.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.set_work_location),
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    state = DSButton.State(),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(
                            horizontal = DS.spacing.gap.xl,
                            vertical = DS.spacing.gap.xs
                        ),
                    onClick = { onSetWorkLocation() }
                )
            }
        }
    }
}
