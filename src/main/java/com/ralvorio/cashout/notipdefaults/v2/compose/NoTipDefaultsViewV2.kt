/*
 * Builds a Compose screen where the user picks a tip option before a cash-out, with a heart
 * animation that reacts to the selection. NoTipDefaultScreen hands the UI state to
 * NoTipDefaultContent, which fills the slot lambdas of NoTipDefaultLayout from
 * NoTipDefaultsV2UiState. Each callback (back, close, tab tap, CTA) becomes a
 * NoTipDefaultsV2InteractionEvent that is passed upward. State only flows down; the only things
 * remembered here are the scroll position and the heart's animation progress.
 */
package com.ralvorio.cashout.notipdefaults.v2.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvorio.cashout.R
import com.ralvorio.cashout.notipdefaults.v2.ui.HeartAnimation
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2InteractionEvent
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2UiState
import com.ralvorio.cashout.redesign.shared.compose.TransferOutPageHeader
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Wraps one large primary button in a single-button group, inset by the layout's horizontal
 * margin; ctaEnabled only sets the button's enabled state and does not stop onClick being wired.
 */
@Composable
fun NoTipDefaultButton(
    text: String,
    isInstantCashout: Boolean,
    ctaEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DS.ButtonGroup(
        DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    DSButton.Properties(
                        label = text.rawData,
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Primary,
                        leftSlotIcon = if (isInstantCashout) {
                            DSIcon.Properties(icon = DSIcons.Shapes.dot)
                        } else {
                            null
                        },
                    ),
                    state = DSButton.State(enabled = ctaEnabled),
                    onClick = onClick,
                ),
            ),
            true,
            true,
        ),
        modifier = modifier.padding(horizontal = DS.dimensions.layout.horizontalMargin),
    )
}

@Composable
fun HeartAnimationView(
    state: NoTipDefaultsV2UiState,
    modifier: Modifier = Modifier,
) {
    // The heart is 65% of the screen width in dp, so a 400dp-wide screen gives 260dp. The Box and
    // both Lottie views use this same width.
    val heartWidth = (LocalConfiguration.current.screenWidthDp * 0.65f).dp

    // Both compositions are requested no matter which animation is visible, so either one can be
    // drawn when visibleAnimation switches.
    val thankYouComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.tip_thank_you))
    val noWorriesComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.tip_no_worries))

    // One Animatable drives whichever animation is shown. The intro plays up to 0.5, and
    // selections play from 0.5 to 1.
    val progress = remember { Animatable(0f) }

    // Keyed on Unit, so this runs once when the view enters composition and reads options.size
    // only at that moment. With 5 options the delay is 5 × 428 = 2140 ms, followed by a 1000 ms
    // linear run to 0.5.
    LaunchedEffect(Unit) {
        progress.snapTo(0f)
        // The first half of the heart starts after a delay that grows with the number of tip options.
        progress.animateTo(
            0.5f,
            animationSpec = tween(
                durationMillis = 1000,
                delayMillis = state.options.size * 428,
                easing = LinearEasing,
            ),
        )
    }

    // Restarts whenever heartAnimationState changes by equality. On Animatable, snapTo or
    // animateTo cancels any running animation, so a selection made during the intro's delay cuts
    // the intro short.
    LaunchedEffect(state.heartAnimationState) {
        // Comparing with == true means a false flag, or a null one, skips the animation, so the
        // heart stays where it is.
        if (state.heartAnimationState.isFirstTipSelection == true ||
            state.heartAnimationState.visibleAnimationChanged == true
        ) {
            // Snapping to 0.5 first makes every qualifying change replay the full second half, 0.5
            // to 1 over 1000 ms, even if progress had already reached 1.
            progress.snapTo(0.5f)
            progress.animateTo(1f, animationSpec = tween(durationMillis = 1000, easing = LinearEasing))
        }
    }

    Box(modifier = modifier.width(heartWidth)) {
        // The two branches differ only in which composition they draw. Both read the shared
        // progress, so a switch keeps the current frame position.
        when (state.heartAnimationState.visibleAnimation) {
            HeartAnimation.ThankYou -> {
                LottieAnimation(
                    composition = thankYouComposition,
                    progress = { progress.value },
                    modifier = Modifier
                        .width(heartWidth)
                        .align(Alignment.Center),
                    contentScale = ContentScale.FillWidth,
                )
            }
            HeartAnimation.NoWorries -> {
                LottieAnimation(
                    composition = noWorriesComposition,
                    progress = { progress.value },
                    modifier = Modifier
                        .width(heartWidth)
                        .align(Alignment.Center),
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }
}

@Composable
fun NoTipDefaultLegalCheckbox(
    disclaimer: String,
    modifier: Modifier = Modifier,
) {
    // Shows the disclaimer as an XS legal checkbox with a default input state. Its onClick is
    // empty, so tapping it sends no event.
    DS.LegalCheckbox(
        properties = DSLegalCheckbox.Properties(
            contentProperties = DSContent.Properties(
                size = DSContent.Size.XS,
                label = disclaimer.rawData,
            ),
            size = DSLegalCheckbox.Size.XS,
            type = DSLegalCheckbox.Type.None,
        ),
        state = DSBaseInputControl.State(),
        onClick = {},
        modifier = modifier.padding(horizontal = DS.dimensions.layout.horizontalMargin),
    )
}

/**
 * Maps each UI callback to a NoTipDefaultsV2InteractionEvent. Tip selections carry the
 * tapped index.
 */
@Composable
fun NoTipDefaultContent(
    state: NoTipDefaultsV2UiState,
    onInteractionEvent: (NoTipDefaultsV2InteractionEvent) -> Unit,
) {
    // Read during composition because onTabTap below is a plain lambda, where a CompositionLocal
    // cannot be read.
    val hapticFeedback = LocalHapticFeedback.current
    // Each slot is built from the current state, so a new NoTipDefaultsV2UiState recomposes the
    // slots that read the changed fields.
    NoTipDefaultLayout(
        topBar = {
            TransferOutPageHeader(
                onBackPress = { onInteractionEvent(NoTipDefaultsV2InteractionEvent.BackIconTapped) },
                onExitPress = { onInteractionEvent(NoTipDefaultsV2InteractionEvent.CloseIconTapped) },
            )
        },
        logo = {
            NoTipDefaultHeader(
                state.title,
                state.description,
            )
        },
        heart = { heartModifier ->
            HeartAnimationView(
                state = state,
                modifier = heartModifier,
            )
        },
        defaultsList = {
            TipTabList(
                tipTabs = state.options,
                onTabTap = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onInteractionEvent(
                        NoTipDefaultsV2InteractionEvent.TipTabTapped(
                            tab = it,
                        ),
                    )
                },
                isHighestTabEnabled = true,
                visibleTabCount = 12,
                selectedIndex = state.startingTipIndex,
            )
        },
        legalCheckbox = { NoTipDefaultLegalCheckbox(state.disclaimer) },
        cta = {
            NoTipDefaultButton(
                text = state.ctaLabel.getString(LocalContext.current),
                isInstantCashout = state.isInstantCashout,
                ctaEnabled = state.ctaEnabled,
                onClick = { onInteractionEvent(NoTipDefaultsV2InteractionEvent.CtaButtonTapped) },
            )
        },
    )
}

/**
 * Slot-based layout that decides only order and spacing: spacer, logo, heart, list, spacer,
 * checkbox, button, spacer. The heart slot receives a Modifier so the caller can apply Box-scoped
 * alignment.
 */
@Composable
fun NoTipDefaultLayout(
    topBar: @Composable () -> Unit,
    logo: @Composable () -> Unit,
    heart: @Composable (Modifier) -> Unit,
    defaultsList: @Composable () -> Unit,
    legalCheckbox: @Composable () -> Unit,
    cta: @Composable () -> Unit,
) {
    // topBar sits outside the scrolling column, so the header stays in place while the rest
    // scrolls.
    Column(modifier = Modifier.fillMaxWidth()) {
        topBar()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(DS.dimensions.spacing.medium))
            logo()
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
            ) {
                // align is only available in BoxScope, so the alignment is built here and passed
                // in. This centres the heart's fixed width inside the full-width Box.
                heart(Modifier.align(Alignment.Center))
            }
            defaultsList()
            Spacer(modifier = Modifier.height(DS.dimensions.spacing.medium))
            legalCheckbox()
            cta()
            Spacer(modifier = Modifier.height(DS.dimensions.spacing.large))
        }
    }
}

/**
 * Delegates straight to NoTipDefaultContent without adding state or wrapping.
 */
@Composable
fun NoTipDefaultScreen(
    uiState: NoTipDefaultsV2UiState,
    onInteractionEvent: (NoTipDefaultsV2InteractionEvent) -> Unit,
) {
    NoTipDefaultContent(uiState, onInteractionEvent)
}

/**
 * Shows the title and description as large content, inset by the same horizontal margin as the
 * button and checkbox.
 */
@Composable
fun NoTipDefaultHeader(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    DS.ContentV2(
        DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            label = title.rawData,
            description = description.rawData,
        ),
        modifier = modifier.padding(horizontal = DS.dimensions.layout.horizontalMargin),
    )
}
