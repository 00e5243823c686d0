/*
 * Builds a card upgrade promotion screen in Jetpack Compose, with a scrollable body above a call
 * to action pinned to the bottom. No tap is handled here: every button reports an InteractionEvent
 * through the one onInteractionEvent callback, which CardUpgradeValuePropScreen passes down to
 * Content and CtaButtonGroup. The status bar and the header band in Content resolve the same
 * purple token, so they appear as one colored surface. The caller also supplies onPageReady, which
 * goes straight to the shared page-ready effect.
 */
package com.ralvorio.card.screens.cardexplainer.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.checkThemeState
import com.ralvorio.card.screens.cardexplainer.compose.InteractionEvent.BlackPhoneClick
import com.ralvorio.card.screens.cardexplainer.compose.InteractionEvent.CTAClicked
import com.ralvorio.card.screens.cardexplainer.compose.InteractionEvent.CloseValuePropScreen
import com.ralvorio.card.screens.cardexplainer.compose.InteractionEvent.CreditUnionClick
import com.ralvorio.card.screens.cardexplainer.compose.InteractionEvent.FaqClicked
import com.ralvorio.design_system.style.global.Global
import com.landemex.ui.compose.createButtonList
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvorio.card.R
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Tokens
import com.ralvorio.design_system.theme.DS
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * The opt-in is needed for testTagsAsResourceId, which the root semantics below use.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CardUpgradeValuePropScreen(
    onInteractionEvent: (InteractionEvent) -> Unit,
    onPageReady: () -> Unit
) {
    // Called first here and in Content, before any design token is resolved.
    checkThemeState(DS)
    val backgroundColor =
        Tokens.global.color.purple.shade100.resolve()
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the status bar color is applied again
    // on each recomposition, not only once. darkIcons set to false asks for light icons to sit on
    // the purple.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = backgroundColor,
            darkIcons = false
        )
    }

    // When onPageReady fires is decided inside the shared effect, not by this screen.
    CardComposeUtils.PageReadyEffect(onPageReady)

    // testTagsAsResourceId on the root exposes this tag and every descendant tag, including the
    // CTA tag, as resource ids to UI Automator tests.
    Column(
        modifier =
            Modifier
                .background(color = Color.White)
                .semantics { testTagsAsResourceId = true }
                .testTag(tag = "CARD_UPGRADE_VALUE_PROP_SCREEN_TAG"),
    ) {
        // weight(1f) gives this box only the height left after the CTA box is measured. Only the
        // body scrolls, and the call to action stays visible however long the text gets.
        Box(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Content(
                onInteractionEvent = onInteractionEvent
            )
        }
        // The CTA sits outside the scroll container, so scrolling never moves it.
        Box(
            modifier = Modifier.padding(
                horizontal = DS.spacing.gap.large,
                vertical = DS.spacing.gap.xl,
            ),
            contentAlignment = Alignment.BottomCenter,
        ) {
            CtaButtonGroup(onInteractionEvent = onInteractionEvent)
        }
    }
}

/**
 * Draws a 280dp header band holding the page header and an animation, then a white body with a
 * heading, three bullet points and two secondary buttons. The close and help icons emit
 * CloseValuePropScreen and FaqClicked.
 */
@Composable
fun Content(
    onInteractionEvent: (InteractionEvent) -> Unit
) {
    checkThemeState(DS)
    // This is the same token the screen applies to the status bar, so the two colors match.
    val backgroundColor =
        Tokens.global.color.purple.shade100.resolve()
    // The result holds null until the raw resource has loaded, and it is passed to LottieAnimation
    // as it is.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131886086))
    Column {
        // A Box stacks its children, so the page header (at the default top start) and the
        // animation (centered) overlap inside the same fixed-height band.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(280.dp)
                    .background(color = backgroundColor),
        ) {
            DS.PageHeader(
                properties = DSPageHeader.Properties(),
                startContent = {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.General.xClose,
                            ),
                        ),
                        state = DSIconButton.State(),
                        onClick = { onInteractionEvent(CloseValuePropScreen) }
                    )
                },
                endContent = {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.Navigation.helpCircle,
                            ),
                        ),
                        state = DSIconButton.State(),
                        onClick = { onInteractionEvent(FaqClicked) }
                    )
                },
            )
            // align(Center) is relative to the 280dp band, not to the whole screen.
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // The background comes before the padding modifiers, so the padded margins are painted
        // white as well. The top padding of xxl separates the body from the purple band.
        Column(
            modifier =
                Modifier
                    .background(color = Color.White)
                    .padding(top = DS.spacing.gap.xxl)
                    .padding(horizontal = DS.spacing.gap.large)
                    .fillMaxSize()
        ) {
            // This is the only text on the screen that uses the marketing font.
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Heading1,
                    label = resourceData(R.string.card_upgrade_screen_01_title),
                    fontType = FontType.Marketing
                )
            )
            // The vertical spacing goes xxl after the heading, xl between bullets, then the global
            // space32 token before the button row.
            Spacer(Modifier.height(DS.spacing.gap.xxl))
            BulletPoint(data = resourceData(R.string.card_upgrade_screen_01_bullet_point_1))
            Spacer(Modifier.height(DS.spacing.gap.xl))
            BulletPoint(data = resourceData(R.string.card_upgrade_screen_01_bullet_point_2))
            Spacer(Modifier.height(DS.spacing.gap.xl))
            BulletPoint(data = resourceData(R.string.card_upgrade_screen_01_bullet_point_3))
            Spacer(Modifier.height(DS.tokens.global.spacing.space32))
            // spacedBy puts size12 between the two buttons only, with no space at the row edges.
            // Each button emits its own event, CreditUnionClick or BlackPhoneClick.
            Row(horizontalArrangement = Arrangement.spacedBy(Global.Size.size12)) {
                SecondaryButton(
                    text = resourceData(R.string.card_upgrade_screen_01_locations_credit_union),
                    onClick = { onInteractionEvent(CreditUnionClick) }
                )
                SecondaryButton(
                    text = resourceData(R.string.card_upgrade_screen_01_locations_black_phone),
                    onClick = { onInteractionEvent(BlackPhoneClick) }
                )
            }
        }
    }
}

/**
 * Draws an extra-small secondary button. It takes a fresh default DSButton.State on each
 * composition, so no pressed or disabled state is kept here.
 */
@Composable
fun SecondaryButton(
    text: StringData,
    onClick: () -> Unit
) {
    // The caller's onClick is passed through unchanged.
    DS.Button(
        properties = DSButton.Properties(
            label = text,
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Secondary
        ),
        state = DSButton.State(),
        onClick = onClick
    )
}

/**
 * Draws one bullet point: a large checkmark icon, an xl gap, then medium left-aligned text, all
 * centered vertically. The icon and the first text line stay aligned when the text wraps.
 */
@Composable
fun BulletPoint(data: StringData) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkmark drawable is fixed, so every bullet shows the same icon.
        DS.Icon(
            properties = DSIcon.Properties(
                DSIcon.Size.Large,
                icon = R.drawable.ic_checkmark_outline.ofResource()
            )
        )
        Spacer(Modifier.width(DS.spacing.gap.xl))
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                alignment = DSLabel.Alignment.Left,
                label = data
            )
        )
    }
}

/**
 * Wraps a single large primary button in a stretched DSButtonGroup so it spans the available
 * width. Tapping it emits CTAClicked.
 */
@Composable
fun CtaButtonGroup(onInteractionEvent: (InteractionEvent) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // createButtonList builds the button list from a single set of properties, state, tags and
        // click handler. The CARD_UPGRADE_VALUE_PROP_CTA_TAG tag lets tests find the button, since
        // the root enables resource-id tags.
        DS.ButtonGroup(
            properties =
            DSButtonGroup.Properties(
                buttons =
                createButtonList(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.card_upgrade_screen_01_CTA),
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    state = DSButton.State(),
                    testTags = DSButton.TestTags(buttonTag = "CARD_UPGRADE_VALUE_PROP_CTA_TAG"),
                    onClick = { onInteractionEvent(CTAClicked) }
                ),
                stretched = true,
            ),
        )
    }
}
