/*
 * Draws the first onboarding page as a composable: a page header with a Skip button, an
 * illustration, then a marketing heading and description inside a scrollable area, with a Next
 * button pinned below it. The page keeps no state of its own. Its only outputs are the two
 * callbacks. Skip calls setOnboardingFalse and Next calls moveToOnboardingSecondPage, and the
 * caller decides what each one does.
 */
package com.ralvorio.earnings.tracking.ui.compose

import com.ralvorio.earnings.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.resources.res
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.StatusBar
import com.google.android.gms.internal.mlkit_vision_barcode.V6

/**
 * Both callbacks run straight from click handlers, so each tap calls its callback once.
 */
@Composable
fun OnboardingViewPage1(
    setOnboardingFalse: () -> Unit,
    moveToOnboardingSecondPage: () -> Unit,
) {
    // Every DS component and token read below is composed inside this theme and themedSurface.
    DS.DesignSystemTheme {
        themedSurface {

            // A single resolved surface colour paints both the status bar and the Box background,
            // so the two match, and dark status bar icons are requested on top of it.
            val background = DS.colors.palette.surface.base.resolve()
            StatusBar(background = background, darkStatusBarIcons = true)

            Box(
                modifier = Modifier.background(color = background),
                contentAlignment = Alignment.TopCenter
            ) {

                // The inner column takes weight 1f, which is all the height this column has left
                // after the Next button. This keeps the button fixed at the bottom and outside the
                // scrolling part.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The weight bounds this column's height, and verticalScroll lets taller
                    // content scroll inside it. rememberScrollState(0) starts at the top and keeps
                    // its position across recompositions.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState(0)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The header's content lambda is empty, so only the end slot shows
                        // anything, and that is the Skip button.
                        DS.PageHeader(
                            properties = DSPageHeader.Properties(showIconRow = true),
                            end = {
                                DS.Button(
                                    properties = DSButton.Properties(
                                        label = R.string.skip.res(),
                                        size = DSButton.Size.Small,
                                        hierarchy = DSButton.Hierarchy.Secondary

                                    ),
                                    state = DSButton.State(),
                                    onClick = {
                                        setOnboardingFalse()
                                    }
                                )
                            }
                        ) {
                        }

                        // The illustration sits at the bottom-left of a fixed-size container and
                        // uses the oversized, cropped type.
                        DS.IllustrationContainer(
                            properties = DSIllustrationContainer.Properties(
                                position = DSIllustrationContainer.Position.BottomLeft,
                                illustration = imageData(R.drawable.onboarding_page1_illu),
                                containerType = DSIllustrationContainer.ContainerType.FixedSize(V6.a(375, 359)),
                                illustrationType = DSIllustrationContainer.Type.OverSizedCropped()
                            )
                        )

                        // Along with the spacer after the text, both at weight 1f, this splits any
                        // leftover height equally above and below the content.
                        Spacer(modifier = Modifier.weight(1f))

                        // height holds the gap scale: xl pads the text's sides and xxl pads its
                        // top and bottom.
                        val height = DS.spacing.gap
                        DS.ContentV2(
                            modifier = Modifier.padding(horizontal = height.xl, vertical = height.xxl),
                            properties = DSContentV2.Properties(
                                label = R.string.Onboarding2.res(),
                                description = R.string.Onboarding2Subtitle.res(),
                                semanticTextLevel = DSContentV2.Size.Heading1,
                                fontType = FontType.Marketing
                            )

                        )

                        // This is the second half of the equal-weight spacer pair around the text.
                        Spacer(modifier = Modifier.weight(1f))

                    }

                    // Next uses the same xl horizontal gap as the text, so their edges line up. It
                    // fills the width and takes a large vertical gap.
                    DS.Button(
                        properties = DSButton.Properties(
                            label = R.string.NextButton.res(),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary
                        ),
                        state = DSButton.State(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = DS.spacing.gap.xl,
                                vertical = DS.spacing.gap.large
                            ),
                        onClick = {
                            moveToOnboardingSecondPage()
                        }
                    )
                }
            }

        }
    }
}
