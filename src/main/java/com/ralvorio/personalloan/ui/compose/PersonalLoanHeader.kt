/*
 * Renders the personal loan screen's top header. The status bar and a backdrop filling the top
 * fifth of the screen share one background color. A fixed-height illustration is pinned to the
 * backdrop's bottom edge, and a close button turns taps into a ClosePageRequested event sent
 * through onEvent.
 */
package com.ralvorio.personalloan.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent
import com.ralvorio.ui.util.StatusBar

@Composable
fun PersonalLoanHeader(
    onEvent: (PersonalLoanInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resolved once so the status bar and the backdrop Box draw the same color.
    val backgroundColor = DS.colors.background.primary.resolve()
    StatusBar(backgroundColor)

    ConstraintLayout(
        modifier.fillMaxWidth(1f).padding(bottom = DS.spacing.vertical.medium * 2),
    ) {
        // The ref named iconButton is attached to the backdrop Box, which the illustration then
        // anchors to.
        val (instantContractIllustration, iconButton) = createRefs()
        // screenHeightDp is an Int in dp, so a screen of 800 dp gives a 160 dp backdrop.
        val screenHeight = LocalConfiguration.current.screenHeightDp
        // Colored backdrop covering the top 20% of the screen
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(screenHeight.times(0.2f).dp)
                .constrainAs(iconButton){
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(backgroundColor)
        )
        Image(
            painter = painterResource(id = com.ralvorio.ui.R.drawable.hero_instantcontract_illustration),
            contentDescription = null,
            modifier = Modifier
                .height(195.dp)
                .constrainAs(instantContractIllustration) {
                    start.linkTo(parent.start, margin = 8.dp)
                    // Aligning bottoms keeps the illustration resting on the backdrop's lower edge
                    // whatever the screen height. The 50 dp vertical padding applies inside the
                    // 195 dp height, leaving 95 dp for the unscaled drawing.
                    bottom.linkTo(iconButton.bottom)
                }.padding(vertical = 50.dp),
            contentScale = ContentScale.None,
        )

        // remember keyed on onEvent keeps the same click lambda across recompositions until
        // onEvent itself changes.
        ClosePageIcon(remember(onEvent) { { onEvent(PersonalLoanInteractionEvent.ClosePageRequested) } })
    }
}

/**
 * Shows a tertiary extra-large close icon button in the page header's start slot and calls onClose
 * on each tap.
 */
@Composable
fun ClosePageIcon(
    onClose: () -> Unit,
) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(true),
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.XL,
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    ),
                ),
                state = DSIconButton.State(),
                onClick = onClose,
            )
        },
    )
}
