/*
 * Draws the waived-fee congratulations screen on a green accent surface, with a sparks
 * illustration behind a page header, a back arrow, a two-part message and a footer holding one
 * button. WaivedLsFeeCongratsScreen passes the button's click to the view model's ctaClicked,
 * which tracks the tap and emits Close. It also logs a screen view when the screen first composes.
 * The back arrow goes through the activity's back dispatcher rather than the view model, so it
 * logs no interaction and emits no event.
 */
package com.ralvorio.lightningspeed.waivedlsfeecongrats.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.waivedlsfeecongrats.WaivedLsFeeCongratsViewModel
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.StatusBar

@Composable
internal fun WaivedLsFeeCongratsContent(onCtaClicked: () -> Unit) {
    // The same green colour fills the box and also goes to StatusBar.
    val lightSuccessContainer = DS.colors.semantic.surface.accent.green
    Box(modifier = Modifier.fillMaxSize().background(lightSuccessContainer.toColor())) {
        StatusBar(lightSuccessContainer.toColor())
        // It is drawn before the Column inside the Box, so the illustration sits beneath the
        // header and message, anchored to the bottom-right.
        DS.IllustrationContainer(
            properties = DSIllustrationContainer.Properties(
                illustration = ofResource(R.drawable.pic_sparks),
                containerType = DSIllustrationContainer.ContainerType.MatchParent,
                position = DSIllustrationContainer.Position.BottomRight,
            ),
        )
        Column(modifier = Modifier.fillMaxSize()) {
            // This is null when no dispatcher owner is provided, and the safe call then makes the
            // back arrow do nothing.
            val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            DS.PageHeader(
                properties = DSPageHeader.Properties(),
                startContent = {
                    DS.IconButton(
                        DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(icon = DSIcons.Arrows.arrowLeft),
                        ),
                        DSIconButton.State(),
                        onClick = { backDispatcher?.onBackPressed() },
                    )
                },
            )
            // The list holds a single button whose click goes straight to the onCtaClicked
            // callback given to this composable.
            val buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = stringData(R.string.done_loc),
                        size = DSButton.Size.Large,
                    ),
                    state = DSButton.State(),
                    onClick = onCtaClicked,
                ),
            )
            // The trailing lambda supplies the message body, and navigationBarsPadding keeps the
            // whole flow, footer included, clear of the system navigation bar.
            DS.TileFlow(
                properties = DSTileFlow.Properties(
                    contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                    type = DSTileFlow.Type.Margin,
                    footer = DSTileFlow.Footer(
                        properties = DSButtonGroup.Properties(
                            buttons = buttons,
                            stretched = true,
                            vertical = true,
                        ),
                    ),
                ),
                modifier = Modifier.navigationBarsPadding(),
            ) { WaivedLsFeeCongratsMessageContent() }
        }
    }
}

@Composable
internal fun WaivedLsFeeCongratsMessageContent() {
    Column {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = stringData(R.string.congratulations_loc),
            ),
        )

        // Separates the congratulations label from the heading-sized fee message below it.
        Spacer(modifier = Modifier.height(DS.dimensions.spacing.medium))

        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Heading1,
                label = stringData(R.string.your_ls_fee_is_waivedLoc),
                description = stringData(R.string.enjoy_instant_transfers_completely_free),
            ),
        )
    }
}

@Composable
internal fun WaivedLsFeeCongratsScreen(viewModel: WaivedLsFeeCongratsViewModel) {
    // Only the click is forwarded, so the content holds no view model reference and can be shown
    // with any lambda.
    WaivedLsFeeCongratsContent(
        onCtaClicked = viewModel::ctaClicked,
    )

    // Keyed on Unit, so the view is logged once on entering composition, not on each
    // recomposition. The name repeats the view model's private SCREEN_NAME as a literal.
    LaunchedEffect(Unit) {
        viewModel.trackingManager.trackScreenViewWithDefaults("Waived LS Fee Congrats Screen")
    }
}
