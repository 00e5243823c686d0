/*
 * Shows a full-screen onboarding page with an illustration, a marketing-style heading and one
 * primary button whose tap calls setOnboardingFalse. The theme block wraps a themed surface, and
 * every DS.colors and DS.spacing lookup sits inside it. One resolved background colour is shared
 * by the status bar and the outer Box. Weighted spacers in a single Column split the leftover
 * vertical height between the illustration, heading and button.
 */
package com.ralvorio.earnings.tracking.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.StatusBar

@Composable
fun OnboardingViewPage4(
    modifier: Modifier = Modifier,
    setOnboardingFalse: () -> Unit
) {
    DS.DesignSystemTheme {
        themedSurface {
            // Resolved once so the status bar and the Box paint the same colour; dark icons are
            // requested because they sit on top of this colour.
            val backgroundColor = DS.colors.background.primary.resolve()
            StatusBar(color = backgroundColor, darkIcons = true)
            // The caller's modifier is applied only to this Box, so caller sizing or padding
            // affects the outer container, while the children start from fresh Modifiers.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = modifier.background(
                    backgroundColor
                ),
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxSize()) {
                    // The weights 64, 8 and 1 split only the height left after the fixed children
                    // are measured, for example 730 dp left over gives about 640, 80 and 10 dp.
                    Spacer(modifier = Modifier.weight(64f))
                    // The illustration box has a fixed 375 by 413 dp size, bottom-left position
                    // and oversized-cropped type, while the modifier asks for the full row width.
                    DS.IllustrationContainer(
                        properties = DSIllustrationContainer.Properties(
                            illustration = ofResource(2131232132),
                            containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(375.dp, 413.dp)),
                            position = DSIllustrationContainer.Position.BottomLeft,
                            type = DSIllustrationContainer.Type.OverSizedCropped()
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.weight(8f))
                    DS.ContentV2(
                        DSContentV2.Properties(
                            size = DSContentV2.Size.Heading1,
                            label = 2131953638.resourceData(),
                            fontType = FontType.Marketing
                        ),
                        modifier = Modifier.padding(
                            horizontal = DS.spacing.gap.xl,
                            vertical = DS.spacing.gap.large
                        )
                    )
                    // The smallest weight keeps the heading and button close together near the
                    // bottom once the larger spacer above has taken most of the free height.
                    Spacer(modifier = Modifier.weight(1f))
                    // Modifier order matters: fillMaxWidth comes before padding, so the xl
                    // horizontal gap is taken from inside the full width rather than added to it.
                    DS.Button(
                        properties = DSButton.Properties(
                            label = 2131954245.resourceData(),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary
                        ),
                        state = DSButton.State(),
                        onClick = { setOnboardingFalse() },
                        modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().padding(
                            horizontal = DS.spacing.gap.xl,
                            vertical = DS.spacing.gap.large
                        )
                    )
                }
            }
        }
    }
}
