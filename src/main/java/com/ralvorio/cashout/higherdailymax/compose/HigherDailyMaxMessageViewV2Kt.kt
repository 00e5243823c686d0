/*
 * Renders a full-screen message about a higher daily maximum: a title, a description, a header
 * with confetti behind a Lottie rolling-number animation, then legal text with tappable links
 * above one call-to-action button. HigherDailyMaxMessage is the entry point. It reads everything
 * from HigherDailyMaxMessageUiState and passes its three callbacks down to the pieces that raise
 * them. Data only flows downward. Apart from the remembered scroll position and the animation's
 * own state, nothing is held here, so what is shown changes only when a new uiState arrives.
 */
package com.ralvorio.cashout.higherdailymax.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvorio.cashout.R
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxHighlightLegalTextUiState
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxLegalTextUiState
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageUiState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

@Composable
fun RollingNumbers(
    lottieResource: Int,
    onStop: () -> Unit,
    modifier: Modifier
) {
    // The composition loads from the raw resource, and the delegated value is null until loading
    // finishes. animateLottieCompositionAsState plays it once by default, so progress rises from 0
    // to 1.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieResource))
    val progress by animateLottieCompositionAsState(composition)
    // Report the stop once the animation reaches its midpoint. The effect is keyed on whether the
    // midpoint has been reached, so onStop runs once, outside composition.
    val reachedMidpoint = progress >= 0.5f
    // If the key flips back to false, the effect relaunches, but the guard skips the callback.
    LaunchedEffect(reachedMidpoint) {
        if (reachedMidpoint) {
            onStop()
        }
    }
    Box(modifier = modifier) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
        )
    }
}

@Composable
fun LottieHeader(
    lottieResource: Int,
    onStop: () -> Unit,
    modifier: Modifier
) {
    // screenWidthDp is an Int and scaling it gives a Float. For example, a 400dp-wide screen gives
    // a 220dp animation.
    val rollingWidth = LocalConfiguration.current.screenWidthDp * 0.55f
    Box(modifier = modifier) {
        // Box draws later children on top, so the confetti, filling 70% of the width at the
        // bottom-end corner, sits behind the numbers anchored top-start. It is decorative, so it
        // has no content description.
        Image(
            painter = painterResource(id = R.drawable.cashout_ic_confetti),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .align(Alignment.BottomEnd),
            contentScale = ContentScale.FillHeight
        )
        RollingNumbers(
            lottieResource = lottieResource,
            onStop = onStop,
            modifier = Modifier.width(rollingWidth.dp).align(Alignment.TopStart)
        )
    }
}

@Composable
fun CtaButton(text: String, onClick: () -> Unit, modifier: Modifier) {
    // This is a single-button group that is vertical and stretched, so the one button spans the
    // group's full width.
    val ctaButton = DSButtonGroup.Button(
        properties = DSButton.Properties(
            label = text.rawData(),
            size = DSButton.Size.Large
        ),
        state = DSButton.State(),
        onClick = onClick
    )
    // UI tests find this button by the test tag applied below.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(ctaButton),
            vertical = true,
            stretched = true
        ),
        modifier = modifier.testTag("dailyMaxV2CtaTestTag")
    )
}

@Composable
fun Description(
    text: String,
    useSmallerDescription: Boolean,
    modifier: Modifier
) {
    // Only five properties are copied from the chosen typography into a new TextStyle. Any others,
    // such as color, fall back to the Text defaults.
    val style = if (useSmallerDescription) {
        DS.typography.base.text.small
    } else {
        DS.typography.base.text.medium
    }
    Text(
        modifier = modifier.fillMaxWidth(fraction = 1f),
        text = text,
        style = TextStyle(
            fontSize = style.fontSize,
            lineHeight = style.lineHeight,
            letterSpacing = style.letterSpacing,
            fontWeight = style.fontWeight,
            fontFamily = style.fontFamily,
        )
    )
}

@Composable
fun Title(
    text: String,
    modifier: Modifier
) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = text.rawData(),
            typography = DSLabel.Typography.Base.Heading(
                size = DSLabel.Typography.Base.Heading.Size.Heading3
            )
        ),
        modifier = modifier.fillMaxWidth(fraction = 1f)
    )
}

@Composable
fun LegalText(
    state: HigherDailyMaxLegalTextUiState,
    onLinkTap: (HigherDailyMaxHighlightLegalTextUiState) -> Unit
) {
    val text = state.text
    // With no highlights, the text is shown as plain data with no links.
    val data: StringData = if (state.highlights.isEmpty()) {
        text.rawData()
    } else {
        val firstHighlight = state.highlights.first()
        // Each highlight's text is a string resource ID resolved with stringResource. Each lambda
        // captures its own highlight, so onLinkTap reports exactly which one was tapped.
        var builder = text.clickable(
            stringResource(firstHighlight.text),
            onClick = { onLinkTap(firstHighlight) }
        )
        // With a single highlight, the first clickable call already covers everything.
        if (state.highlights.size == 1) {
            builder.toStringData()
        } else {
            // Every further highlight becomes its own tappable link
            for (index in 1 until state.highlights.size) {
                // The loop starts at 1 because index 0 was applied above. With three highlights,
                // that is one call before the loop and then indices 1 and 2, all chained on the
                // same builder.
                val highlight = state.highlights[index]
                builder = builder.clickable(
                    stringResource(highlight.text),
                    onClick = { onLinkTap(highlight) }
                )
            }
            builder.toStringData()
        }
    }
    // Type None and a default State are passed, and the change lambda ignores its argument, so
    // nothing here tracks a checked value.
    DS.LegalCheckbox(
        properties = DSLegalCheckbox.Properties(
            contentProperties = DSContent.Properties(
                size = DSContent.Size.Small,
                label = data
            ),
            type = DSLegalCheckbox.Type.None
        ),
        state = DSBaseInputControl.State()
    ) { _: DSBaseInputControl.State -> }
}

@Composable
fun LegalSection(
    state: HigherDailyMaxLegalTextUiState,
    cta: String,
    onCtaTap: () -> Unit,
    onLinkTap: (HigherDailyMaxHighlightLegalTextUiState) -> Unit,
    modifier: Modifier = Modifier
) {
    // The section is padded medium on both sides and small at the bottom, with no top padding, so
    // it follows the header directly.
    val padding = DS.spacing.gap.medium
    val bottomPadding = DS.spacing.gap.small
    Column(
        modifier = modifier.padding(
            start = padding,
            top = 0.dp,
            end = padding,
            bottom = bottomPadding
        )
    ) {
        LegalText(state, onLinkTap)
        // The CTA follows the legal text in the column, so the button is always the last element
        // on the screen.
        CtaButton(text = cta, onClick = onCtaTap, modifier = Modifier.fillMaxWidth(fraction = 1f))
    }
}

@Composable
fun HigherDailyMaxMessage(
    uiState: HigherDailyMaxMessageUiState,
    onCtaTap: () -> Unit,
    onRollingNumbersStop: () -> Unit,
    onLegalTextLinkTap: (HigherDailyMaxHighlightLegalTextUiState) -> Unit
) {
    // The scroll position is remembered, so it survives recomposition when a new uiState arrives.
    val scrollState = rememberScrollState()
    // A smaller description gets a small gap before the header, and the normal description gets a
    // large gap.
    val smallerMessageTopMargin =
        if (uiState.useSmallerDescription) {
            DS.spacing.gap.small
        } else {
            DS.spacing.gap.large
        }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DS.colors.semantic.background.primary.resolve())
    ) {
        // The column sits at the bottom-end of the full-size box. verticalScroll lets the content
        // scroll when it is taller than the screen. End alignment pushes any child narrower than
        // the column to the right edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .align(Alignment.BottomEnd),
            horizontalAlignment = Alignment.End
        ) {
            Title(
                text = uiState.title,
                modifier = Modifier.padding(horizontal = DS.spacing.gap.medium)
            )
            Description(
                text = uiState.description,
                useSmallerDescription = uiState.useSmallerDescription,
                modifier = Modifier.padding(horizontal = DS.spacing.gap.medium)
            )
            Spacer(modifier = Modifier.height(smallerMessageTopMargin))
            // The header takes the full width but stops a medium gap short of the end edge. The
            // confetti and animation are aligned against that inset.
            LottieHeader(
                lottieResource = uiState.lottieAnimationResource,
                onStop = onRollingNumbersStop,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = DS.spacing.gap.medium)
            )
            // An empty Modifier is passed, so the section's only padding is the padding
            // LegalSection applies itself.
            LegalSection(
                state = uiState.legalText,
                cta = uiState.cta,
                onCtaTap = onCtaTap,
                onLinkTap = onLegalTextLinkTap,
                modifier = Modifier
            )
        }
    }
}
