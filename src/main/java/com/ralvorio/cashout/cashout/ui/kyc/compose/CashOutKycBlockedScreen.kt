/*
 * Renders a full-screen blocked page for the KYC cash-out step, with a title, body text, an
 * illustration and one primary button that calls onReturnHomeClick. The caller supplies every
 * text, the drawable and the header color, and the screen keeps no state of its own. After each
 * composition a side effect pushes the header color to the system status bar, so the bar and the
 * header show the same color.
 */
package com.ralvorio.cashout.cashout.ui.kyc.compose

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * headerColorData is used twice: as the landing page's header color and, after toColor, as the
 * status bar color. A new value therefore changes both on the next composition.
 */
@Composable
fun CashOutKycBlockedScreen(
    screenTitleText: String,
    screenBodyText: String,
    primaryButtonText: String,
    @DrawableRes illustrationResId: Int,
    @SuppressLint("ComposeUnstableReceiver") headerColorData: ColorData,
    onReturnHomeClick: () -> Unit
) {
    // The footer is a vertical, stretched button group with exactly one Large Primary button. Its
    // label is the caller's text wrapped with rawData, and its click goes straight to
    // onReturnHomeClick with no extra handling.
    val footer =
        DSTile.Footer(
            properties =
                DSButtonGroup.Properties(
                    buttons =
                        listOf(
                            DSButtonGroup.Button(
                                properties =
                                    DSButton.Properties(
                                        label = primaryButtonText.rawData(),
                                        size = DSButton.Size.Large,
                                        hierarchy = DSButton.Hierarchy.Primary
                                    ),
                                state = DSButton.State(),
                                onClick = onReturnHomeClick
                            )
                        ),
                    vertical = true,
                    stretched = true
                )
        )

    // Keep the system status bar in the header's color
    val headerColor = headerColorData.toColor()
    // The controller is remembered, so the same instance is reused across recompositions instead
    // of being looked up again each time.
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the status bar color is applied only
    // once the frame is committed. It is applied again whenever headerColorData changes.
    SideEffect {
        systemUiController.setStatusBarColor(headerColor)
    }

    // The page header is transparent so the header color shows behind it. The illustration is
    // oversized, cropped and pinned bottom-left, and a full-bleed tile holds a standalone, large,
    // left-aligned title and body above the footer.
    DS.LandingPage(
        properties = DSLandingPage.Properties(
            headerColor = headerColorData,
            pageHeaderProperties = DSPageHeader.Properties(
                transparent = true
            ),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = illustrationResId.ofResource(),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                containerType = DSIllustrationContainer.ContainerType.WrapContent,
                position = DSIllustrationContainer.Position.BottomLeft,
                aspectRatio = DSFixedAspectRatio.Properties()
            ),
            tileProperties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        alignment = DSLabel.Alignment.Left,
                        label = screenTitleText.rawData(),
                        description = screenBodyText.rawData()
                    )
                ),
                footer = footer
            )
        )
    )
}
