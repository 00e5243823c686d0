/*
 * Builds the auto-refinance landing screen: the system bars are tinted with the brand color, and a
 * scrolling column shows a brand-colored band, a header image, the title and three feature rows. A
 * close button is drawn on top of that scrolling area, and a footer with a disclaimer and a
 * continue button is fixed below it. The only part of the page state that is read is `isPreview`,
 * which hides the feature icons when true. The close and continue callbacks are passed straight
 * through to the buttons that call them.
 */
@file:JvmName("AutoRefinanceLandingPageKt")

package com.ralvorio.autorefinance.ui

import android.content.res.Configuration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.autorefinance.AutoRefinanceLandingPageState
import com.ralvorio.autorefinance.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
internal fun LandingPageScreen(
    page: AutoRefinanceLandingPageState.LandingPage?,
    onClosePress: () -> Unit,
    onContinuePress: () -> Unit,
) {
    // The brand color is resolved once and used for both the system bars and the top band, so the
    // bars and the band always match.
    val systemBarColor = DS.colors.background.brand.resolve()
    val systemUiController = rememberSystemUiController()
    // Tints the system bars to match the header background.
    val setSystemBarsColor = remember(systemUiController, systemBarColor) {
        { systemUiController.setSystemBarsColor(color = systemBarColor) }
    }
    // SideEffect runs after every successful recomposition. Because the lambda is remembered with
    // the controller and color as keys, it is rebuilt only when one of them changes.
    SideEffect(setSystemBarsColor)
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = DS.colors.background.primary.resolve()),
        ) {
            // weight(1f) gives the scrolling area whatever height is left after the footer is
            // measured, so the footer stays at the bottom while the content above it scrolls.
            Box(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    LandingPageBackground(systemBarColor)
                    LandingPageBody(page)
                }
                // This is drawn after the scrolling column in the same Box, so it is stacked on
                // top of the content and does not scroll with it.
                LandingPageCloseButton(onClosePress)
            }
            LandingPageFooter(onContinuePress)
        }
    }
}

@Composable
@JvmName("LandingPageBackground")
internal fun LandingPageBackground(systemBarColor: Color) {
    // A fixed 60dp strip in the header color at the top of the scroll content, so the colored area
    // runs on from the tinted status bar.
    Spacer(
        modifier = Modifier
            .background(color = systemBarColor)
            .fillMaxWidth()
            .height(60.dp),
    )
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    // The band is capped at 20% of the screen height; for example, an 800dp screen gives a maximum
    // of 160dp.
    val backgroundHeight = screenHeight * 0.20f
    // IntrinsicSize.Min makes this Box take the image's intrinsic height, capped by heightIn, so
    // the half-height child below has a definite height to split. For example, a 200dp image is
    // capped to 160dp, and the colored upper half is then 80dp.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .heightIn(max = backgroundHeight)
            .fillMaxWidth(),
    ) {
        // The upper half behind the image keeps the header color.
        Box(modifier = Modifier.fillMaxHeight(0.5f)) {
            Spacer(
                modifier = Modifier
                    .background(color = systemBarColor)
                    .fillMaxSize()
            )
        }
        // The image is drawn after the half-height box, so it covers it. A null contentDescription
        // marks it as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.purple_bg),
            contentDescription = null
        )
    }
}

@Composable
private fun LandingPageCloseButton(onClosePress: () -> Unit) {
    DS.PageHeader(
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    ),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                state = DSIconButton.State(),
                onClick = onClosePress
            )
        }
    )
}

@Composable
internal fun LandingPageBody(page: AutoRefinanceLandingPageState.LandingPage?) {
    DS.TileFlow(
        properties = DSTileFlow.Properties(
            contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
        ),
    ) {
        // The title and feature list share one column, with a fixed 16dp gap between them.
        Column {
            LandingPageTitle()
            Spacer(modifier = Modifier.height(16.dp))
            LandingPageFeatures(page)
        }
    }
}

@Composable
internal fun LandingPageTitle() {
    Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.medium)
    ) {
        // The prefix passes the resource id wrapped as data, while the second header resolves the
        // text here with stringResource and passes it as raw text.
        DS.Header(
            properties = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.XXL,
                    label = R.string.landing_page_title_prefix.resourceData(),
                ),
            )
        )
        DS.Header(
            properties = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = stringResource(R.string.landing_page_title).rawData(),
                ),
            )
        )
    }
}

@Composable
internal fun LandingPageFeatures(page: AutoRefinanceLandingPageState.LandingPage?) {
    // All three rows get the same page, so a single preview flag decides whether every row shows
    // its icon.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        LandingPageHeader(
            icon = DSIcons.Finance.currencyDollar,
            title = R.string.landing_page_feature_1.resourceData(),
            page = page
        )
        LandingPageHeader(
            icon = DSIcons.Time.clock,
            title = R.string.landing_page_feature_2.resourceData(),
            page = page
        )
        LandingPageHeader(
            icon = DSIcons.Shapes.star,
            title = R.string.landing_page_feature_3.resourceData(),
            page = page
        )
    }
}

@Composable
private fun LandingPageHeader(
    icon: ImageData,
    title: StringData,
    page: AutoRefinanceLandingPageState.LandingPage?
) {
    DS.Header(
        properties = DSHeader.Properties(
            leftSlot = if (page?.isPreview != true) {
                DSAvatar.Properties(
                    context = Context.Standalone,
                    type = DSAvatar.Type.IconProperties(
                        icon = DSIcon.Properties(
                            icon = icon
                        )
                    ),
                    size = DSAvatar.Size.Medium
                )
            } else {
                null
            },
            content = DSContent.Properties(
                size = DSContent.Size.Medium,
                label = title
            ),
        )
    )
}

@Composable
private fun LandingPageFooter(onContinuePress: () -> Unit) {
    Column {
        // The disclaimer sits above the button. The bottom padding uses the horizontal spacing
        // token, so the gap below matches the side insets.
        DS.Header(
            properties = DSHeader.Properties(
                content = DSContent.Properties(
                    size = DSContent.Size.Small,
                    label = R.string.landing_page_disclaimer.resourceData()
                )
            ),
            modifier = Modifier
                .padding(horizontal = DS.spacing.horizontal.large)
                .padding(bottom = DS.spacing.horizontal.large)
        )
        // A button group holding a single large button, which is the only place onContinuePress is
        // invoked. The two trailing positional flags are passed as given.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = R.string.landing_page_cta.resourceData(),
                            size = DSButton.Size.Large
                        ),
                        state = DSButton.State(),
                        onClick = onContinuePress
                    )
                ),
                true,
                true
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.horizontal.large)
                .padding(bottom = DS.spacing.horizontal.large)
        )
    }
}
