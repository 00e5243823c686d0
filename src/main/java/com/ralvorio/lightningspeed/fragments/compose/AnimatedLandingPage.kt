/*
 * Builds an animated landing screen out of a scrolling top section and a footer below it, with
 * both driven by the same DSLandingPage.Properties. TopPage draws the header background at a share
 * of the screen height, then the page header, the illustration and the tile. When the view state's
 * upsell title becomes visible, the illustration slides up and shrinks. Footer draws the optional
 * legal checkbox and button group from the tile properties, and TopPage leaves those two parts out
 * of its own tile.
 */
package com.ralvorio.lightningspeed.fragments.compose

import android.view.View
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState

/**
 * Stacks TopPage over Footer in one Column. TopPage is weighted inside that Column, so the footer
 * is measured first and the top part gets the height that is left over, scrolling if it needs
 * more.
 */
@Composable
fun AnimatedLandingPage(
    state: DebitCardViewState,
    properties: DSLandingPage.Properties,
    contentProperties: DSContentV2.Properties,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable DS.() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .background(Color.Transparent)
    ) {
        Column {
            TopPage(
                state = state,
                properties = properties,
                contentProperties = contentProperties,
                trailingContent = trailingContent,
                content = content,
            )
            // Footer gets only the landing page properties, so the view state and its animations
            // don't affect it.
            Footer(properties)
        }
    }
}

/**
 * Draws the legal checkbox and the button group only when each is non-null in tileProperties. Both
 * use the same standalone card spacing, taking first as horizontal padding and second as vertical
 * padding.
 */
@Composable
fun Footer(
    landingPage: DSLandingPage.Properties,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column {
            val legal = landingPage.tileProperties.legal
            if (legal != null) {
                val legalPadding = DS.spacing.card.comfort.standalone
                DS.LegalCheckbox(
                    properties = legal.properties,
                    state = legal.state,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = legalPadding.first,
                            vertical = legalPadding.second
                        ),
                    onClick = {},
                )
            }

            val padding = DS.spacing.card.comfort.standalone
            val footer = landingPage.tileProperties.footer
            footer?.let {
                Row(
                    modifier = Modifier.padding(
                        horizontal = padding.first,
                        vertical = padding.second,
                    ),
                ) {
                    // Buttons that don't span the full width are pushed to the end of the row
                    if (!it.properties.stretched) {
                        // A weighted Spacer with fill takes all free width in the row, which
                        // leaves the button group at the row's end.
                        Spacer(Modifier.weight(1f, true))
                    }
                    DS.ButtonGroup(
                        properties = it.properties,
                    )
                }
            }
        }
    }
}

/**
 * The box height is the screen height times heightRatio, so an 800 dp screen with a ratio of 0.5
 * gives 400 dp. The header colour fills the top 80% (320 dp here), and the bottom 20% stays
 * uncoloured.
 */
@Composable
fun PercentHeightBackground(
    properties: DSLandingPage.Properties,
    heightRatio: Float,
    content: @Composable DS.() -> Unit,
) {
    Box(
        Modifier
            .height((LocalConfiguration.current.screenHeightDp * heightRatio).dp)
            .fillMaxWidth()
    ) {
        // Header colour covers the upper part, the content is drawn on top of it
        Box(
            modifier = Modifier
                .background(properties.headerColor.resolve())
                .fillMaxHeight(0.8f)
                .fillMaxWidth(),
        )
        // This Column is declared after the colour box, so it is drawn on top of it and fills the
        // whole box.
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxSize(),
        ) {
            // Runs content with DS as its receiver, so the lambda can call DS extension
            // composables such as PageHeader.
            content(DS)
        }
    }
}

/**
 * Needs a ColumnScope receiver for weight(). Both animations check whether upsellTitleVisibility
 * equals View.VISIBLE, and any other value sends them back to their rest values.
 */
@Composable
fun ColumnScope.TopPage(
    state: DebitCardViewState,
    properties: DSLandingPage.Properties,
    contentProperties: DSContentV2.Properties,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable DS.() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Targets -20 dp while the upsell title is visible, lifting the illustration by 20 dp, and 0
    // dp otherwise.
    val titleOffset = animateDpAsState(
        targetValue = if (state.upsellTitleVisibility == View.VISIBLE) (-20).dp else 0.dp,
        animationSpec = resizeTweenSpec
    )

    // Targets a scale of 0.8 while the upsell title is visible and 1 otherwise.
    val illustrationScale = animateFloatAsState(
        targetValue = if (state.upsellTitleVisibility == View.VISIBLE) 0.8f else 1f,
        animationSpec = fadeTweenSpec
    )

    // Takes the remaining height in the parent Column and scrolls its children when they are
    // taller than that.
    Column(
        modifier = modifier
            .weight(1f, fill = true)
            .verticalScroll(rememberScrollState())
    ) {

        PercentHeightBackground(properties, heightRatio = properties.getHeightRatio()) {
            PageHeader(
                properties = DSPageHeader.Properties(true),
                testTags = null,
                endContent = trailingContent,
            )

            // titleOffset is read inside the offset lambda, so the value is read at placement
            // time, while the scale reads illustrationScale during composition.
            IllustrationContainer(
                properties = properties.illustrationContainerProperties,
                modifier = Modifier
                    .offset { IntOffset(0, titleOffset.value.roundToPx()) }
                    .scale(scale = illustrationScale.value),
                testTags = null
            )
        }

        // Builds the tile from only type, header and transparent. Legal and footer are left out
        // here because Footer renders them.
        AnimatedTile(
            state = state,

            tileProperties = properties.tileProperties.let {
                DSTile.Properties(
                    type = it.type,
                    header = it.header,
                    transparent = it.transparent
                )
            },
            upsellContentProperties = contentProperties,
            Modifier,
            null,
        ) {
            // Invokes the caller's content only when it was supplied; with null the tile gets an
            // empty body.
            content?.invoke()
        }
    }
}
