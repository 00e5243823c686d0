/*
 * Draws the empty account-activity screen. AccountActivityEmptyScreen reads the ViewModel's state
 * and passes it, with ctaClicked, to the stateless AccountActivityEmptyContent. That content lays
 * out a page header, a title and body text, an optional primary button, and an illustration over a
 * rounded backdrop. Because the content holds no state, it can render from any
 * AccountActivityEmptyState, which is how the preview drives it with an empty click lambda.
 */
package com.ralvorio.accountactivity.screens.empty.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyState
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyViewModel
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun AccountActivityEmptyScreen(viewModel: AccountActivityEmptyViewModel) {
    // Reading .value from collectAsState subscribes this composable, so each new state from the
    // ViewModel recomposes the content.
    val state = viewModel.state.collectAsState().value
    AccountActivityEmptyContent(state, viewModel::ctaClicked)
}

@Composable
fun AccountActivityEmptyContent(
    state: AccountActivityEmptyState,
    onClick: () -> Unit,
) {
    // Brings the gap sizes small, xl and xxl into scope as receivers for the spacing and paddings
    // below.
    with(DS.spacing.gap) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DS.colors.background.primary.resolve(), RectangleShape),
            verticalArrangement = Arrangement.spacedBy(small),
            horizontalAlignment = Alignment.Start,
        ) {
            DS.PageHeader(DSPageHeader.Properties()
            ) {}
            // The inner column paints the secondary background behind the text, button and
            // illustration, while the outer column fills the whole screen with the primary
            // background.
            Column(
                modifier = Modifier
                    .background(DS.colors.background.secondary.resolve(), RectangleShape)
            ) {
                DS.ContentV2(DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        label = R.string.account_activity_cta_title_empty_state.resourceData(),
                        description = R.string.empty_account_activity_body.resourceData(),
                        alignment = DSLabel.Alignment.Left,
                        fontType = FontType.Base,
                    ),
                    modifier = Modifier.padding(xl)
                )
                // The button is shown or hidden from state alone. Its clicks go to onClick, which
                // AccountActivityEmptyScreen wires to the ViewModel's ctaClicked.
                if (state.isPrimaryButtonVisible) {
                    DS.Button(DSButton.Properties(
                            label = when (state.primaryButtonLabel) {
                                AccountActivityEmptyState.PrimaryButtonLabel.Resume ->
                                    R.string.account_activity_cta_text_resume.resourceData()

                                AccountActivityEmptyState.PrimaryButtonLabel.GetStarted ->
                                    R.string.cashout_cta_text_empty_state.resourceData()

                                AccountActivityEmptyState.PrimaryButtonLabel.Empty -> {
                                    R.string.account_activity_cta_text_empty_state.resourceData()
                                }
                            },
                            hierarchy = DSButton.Hierarchy.Primary,
                            size = DSButton.Size.Medium,
                            rightSlotIcon = DSIcon.Properties(
                                size = DSIcon.Size.Medium,
                                context = Context.Contained,
                                icon = DSIcons.Arrows.arrowRight, background = DSIcon.Background.Default
                            )
                        ),
                        state = DSButton.State(),
                        modifier = Modifier.padding(
                            top = small,
                            start = xl,
                            bottom = xxl
                        ),
                        onClick = onClick
                    )
                }
                // Fixed dimensions of the backdrop shape, which do not depend on screen width.
                val imageHeight = 520.dp
                val imageWidth = 350.dp
                // A Box stacks its children in the order they are declared, so the backdrop shape
                // is drawn first and the image is drawn on top of it.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                ) {
                    // Padding comes before background, so the fill covers only the inner area,
                    // which is 350 dp wide by 520 − 2×150 = 220 dp high. CircleShape rounds that
                    // rectangle into a pill with a 110 dp corner radius, anchored at the bottom
                    // centre of the outer Box.
                    Box(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .width(imageWidth)
                            .height(imageHeight)
                            .padding(vertical = 150.dp)
                            .background(DS.colors.background.secondary.resolve(), CircleShape)
                    )
                    // The image spans the available width minus xxl on each side and is cropped to
                    // fill that area. A null contentDescription marks it as decorative for
                    // accessibility services.
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = xxl),
                        contentScale = ContentScale.Crop,
                        painter = painterResource(R.drawable.guy_alone_xray),
                        contentDescription = null,
                        alignment = Alignment.Center
                    )
                }
            }
        }

    }
}
