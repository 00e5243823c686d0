/*
 * Renders the intro screen with a close button in the page header, a bottom-right illustration, a
 * heading with a description, and a full-width continue button at the bottom. The system bars are
 * tinted with the same resolved background color as the screen body, so the bars and content look
 * continuous. The layout is a column whose lower part is a Box that stacks three layers in one
 * area. The illustration sits behind the text column, and the button column is pinned to the
 * bottom. The screen keeps no state, and its two actions go straight to the caller's callbacks.
 */
package com.ralvorio.kyc.compose

import com.ralvorio.kyc.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.stringResourceData
import com.ralvorio.design_system.theme.DS
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun KycIntroScreen(onContinuePress: () -> Unit, onClosePress: () -> Unit) {
    val systemUiController = rememberSystemUiController()
    // The color is resolved once and reused for the system bars and the column background, so the
    // two can never drift apart.
    val systemUiColor = DS.colors.palette.background.primary.resolve()


    with(DS) {
        // Tint the system bars with the screen background
        SideEffect {
            // SideEffect runs after every successful composition. The bar color is therefore
            // reapplied each time this screen recomposes, for example when the resolved background
            // changes with the theme.
            systemUiController.setSystemBarsColor(color = systemUiColor)
        }

        Column(
            modifier = Modifier
                .background(systemUiColor, RectangleShape)
                .fillMaxSize(),
        ) {
            // The header gets default properties. Its end slot holds a tertiary icon button with
            // the close icon that calls onClosePress.
            DS.PageHeader(DSPageHeader.Properties(),
                endContent = {
                    DS.IconButton(DSIconButton.Properties(
                            icon = DSIcon.Properties(
                                icon = DSIcons.General.xClose,
                                context = Context.Standalone,
                            ),
                            hierarchy = DSButton.Hierarchy.Tertiary,
                        ),
                        DSIconButton.State(),
                        onClick = onClosePress
                    )
                }
            )
            // The Box draws its children in declaration order: the illustration first, then the
            // text column, then the button column on top. The text and button can overlap the
            // image without being hidden.
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The full-width illustration is aligned to the bottom end of the box, and the
                // container places the image bottom-right inside that width.
                DS.IllustrationContainer(DSIllustrationContainer.Properties(
                        illustration = ofResource(R.drawable.kyc_intro_image),
                        position = DSIllustrationContainer.Position.BottomRight,
                    ), modifier = Modifier.fillMaxWidth().align(Alignment.BottomEnd)
                )
                // The text column fills the box but is anchored to the top center. Its content
                // uses only the upper area, with standalone horizontal padding on both sides.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.TopCenter)
                        .padding(horizontal = spacing.x.standalone),
                ) {
                    // A section gap separates the page header from the marketing heading.
                    Spacer(Modifier.height(spacing.y.sectionGap))
                    DS.Label(DSLabel.Properties(
                            stringResourceData(R.string.kyc_intro_title), typography = DSLabel.Typography.Marketing.Heading(
                                DSLabel.Typography.Marketing.Heading.Size.Heading1
                            )
                        )
                    )
                    // The title spacing token sets the gap between the heading and the large body
                    // description.
                    Spacer(Modifier.height(spacing.y.titleSpacing))
                    DS.Label(DSLabel.Properties(
                            stringResourceData(R.string.kyc_intro_description), typography = DSLabel.Typography.Base.Text(
                                DSLabel.Typography.Base.Text.Size.Large
                            )
                        )
                    )
                }
                // The button column is pinned to the bottom center. Its vertical bottom spacing
                // keeps the button clear of the screen edge, and it is drawn above the
                // illustration.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = spacing.x.standalone, vertical = spacing.y.bottomSpacing)
                        .fillMaxWidth(),
                ) {
                    // The large continue button stretches across the padded width and calls
                    // onContinuePress when tapped. It passes true to DSButton.State, unlike the
                    // default State used on the failure screen.
                    DS.Button(DSButton.Properties(
                            label = stringResourceData(R.string.kyc_intro_continue), size = DSButton.Size.Large,
                        ),
                        DSButton.State(true), Modifier.fillMaxWidth(),
                        onClick = onContinuePress
                    )
                }
            }
        }
    }
}
