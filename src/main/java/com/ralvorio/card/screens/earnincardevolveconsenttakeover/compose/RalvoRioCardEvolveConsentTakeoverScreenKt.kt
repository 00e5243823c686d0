/*
 * Draws a dark-themed consent screen with three parts: a scrollable body with an image and
 * headline fitted to the height left over, a tappable consent row with linked text, and a continue
 * button. A loading overlay is drawn over everything while state.isLoading is true. Every user
 * action leaves as a RalvoRioCardEvolveConsentTakeoverInteractionEvent through onInteraction. The
 * screen keeps no state of its own except scroll position, so the checkbox only changes when a new
 * state arrives with isCheckboxSelected updated.
 */
@file:JvmName("RalvoRioCardEvolveConsentTakeoverScreenKt")

package com.ralvorio.card.screens.earnincardevolveconsenttakeover.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.card.R
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.RalvoRioCardEvolveConsentTakeoverState
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithClickable
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.StatusBar

@Composable
fun RalvoRioCardEvolveConsentTakeoverScreen(
    state: RalvoRioCardEvolveConsentTakeoverState,
    onInteraction: (RalvoRioCardEvolveConsentTakeoverInteractionEvent) -> Unit
) {
    DS.DesignSystemTheme(darkTheme = true) {
        // rememberUpdatedState keeps a reference to the newest onInteraction, so if the caller
        // passes a new lambda on recomposition, events from children still reach the latest one.
        val currentOnInteraction by rememberUpdatedState(onInteraction)
        val backgroundColor = Global.Color.Base.black.resolve()

        // The status bar gets the same color as the screen background, so the top of the screen
        // shows one continuous color.
        StatusBar(backgroundColor)

        // systemBarsPadding sits on the outer Box, so both the content column and the loading
        // overlay stay inside the system bars.
        Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
            ) {
                // weight(1f) gives the body all the height left after ConsentContent is measured,
                // and BoxWithConstraints exposes that leftover height as maxHeight.
                BoxWithConstraints(modifier = Modifier.weight(1f)) {
                    // The height is read here, outside verticalScroll, because inside a vertical
                    // scroll the height constraint is unbounded. Passing it down lets
                    // ConsentBodyText size itself to exactly one visible area.
                    val maxHeight = maxHeight
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    ) {
                        ConsentBodyText(state.userName, maxHeight)
                    }
                }
                ConsentContent(
                    state = state,
                    onInteraction = currentOnInteraction
                )
            }
            // Declared last in the Box, so it is drawn on top of the column.
            if (state.isLoading) {
                LoadingIndicator()
            }
        }
    }
}

@Composable
internal fun ConsentContent(
    state: RalvoRioCardEvolveConsentTakeoverState,
    onInteraction: (RalvoRioCardEvolveConsentTakeoverInteractionEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Global.Spacing.large)
    ) {
        // Every tap on the row forwards CheckboxPressed. The checked look comes only from
        // state.isCheckboxSelected, never from local toggling.
        ConsentOptionRow(
            checked = state.isCheckboxSelected,
            onInteraction = { onInteraction(it) },
            onLink = { onInteraction(RalvoRioCardEvolveConsentTakeoverInteractionEvent.ConsentTakeoverLinkPressed) }
        )
        Spacer(modifier = Modifier.height(Global.Spacing.medium))
        // The button is enabled only when both conditions hold. For example, selected true with
        // loading true disables it, so ContinuePressed cannot be sent again while loading.
        ContinueButton(
            isEnabled = state.isCheckboxSelected && !state.isLoading,
            onClick = { onInteraction(RalvoRioCardEvolveConsentTakeoverInteractionEvent.ContinuePressed) }
        )
        Spacer(modifier = Modifier.height(Global.Spacing.xLarge))
    }
}

@Composable
private fun ConsentOptionRow(
    checked: Boolean,
    onInteraction: (RalvoRioCardEvolveConsentTakeoverInteractionEvent) -> Unit,
    onLink: () -> Unit
) {
    // Builds the label from two string resources. It includes an underlined span whose tap calls
    // onLink, which is separate from the row's own click handler.
    val text = resourceWithClickable(
        id = 2131954213,
        text = stringResource(2131954212),
        spanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
        onClick = onLink
    ).build()

    // mergeDescendants with toggleableState makes accessibility services treat the whole row as
    // one element carrying the checked state. clickable makes the entire row, not just the small
    // box, the tap target.
    Row(
        modifier = Modifier
            .padding(top = DS.spacing.padding.xSmall)
            .semantics(mergeDescendants = true) { toggleableState = ToggleableState(checked) }
            .clickable { onInteraction(RalvoRioCardEvolveConsentTakeoverInteractionEvent.CheckboxPressed) },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The fill color of the 18dp box is the only visual difference between checked and
        // unchecked, apart from the checkmark icon below.
        val backgroundColor = if (checked) {
            Global.Color.Blue.shade400.resolve()
        } else {
            Global.Color.Base.white.resolve()
        }

        Box(
            modifier = Modifier
                .size(18.dp)
                .background(backgroundColor, RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.Center
        )
        {
            // The icon is drawn only when checked. Its contentDescription is null because the
            // row's semantics already report the state.
            if (checked) {
                Icon(
                    painter = painterResource(2131232745),
                    contentDescription = null,
                    modifier = Modifier.size(11.dp),
                    tint = Global.Color.Base.white.resolve()
                )
            }
        }
        // weight(1f) lets the label take the remaining row width and wrap onto more lines, while
        // the box keeps its fixed size.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = text,
                typography = DSLabel.Typography.Base.Text(
                    size = DSLabel.Typography.Base.Text.Size.XS
                ),
                color = Global.Color.Base.white
            ),
            modifier = Modifier
                .weight(1f)
                .padding(start = Global.Spacing.small)
        )
    }
}

@Composable
private fun ContinueButton(
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // When isEnabled is false, Button ignores onClick and shows disabledBackgroundColor.
    // CircleShape rounds the 48-tall button into fully round ends.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(Global.Size.size48),
        enabled = isEnabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonBackgroundColor,
            disabledBackgroundColor = Global.Color.Neutral.shade600.resolve()
        ),
        contentPadding = PaddingValues(
            horizontal = Global.Size.size24,
            vertical = Global.Size.size12
        )
    ) {
        // The label color is picked here from isEnabled, so the text dims together with the
        // disabled background set above.
        val textColor = if (isEnabled) {
            Color.Black.toColorData(1f)
        } else {
            Global.Color.Opacity.Black.overlayMedium
        }
        DS.Label(
            properties = DSLabel.Properties(
                stringData = R.string.earn_in_card_evolve_consent_takeover_cta.stringData(),
                typography = DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.Large
                ),
                color = textColor
            )
        )
    }
}

@Composable
private fun ConsentBodyText(
    last4Digits: String,
    maxHeight: Dp
) {
    // A blank value, empty or whitespace only, selects the generic description. Any other value is
    // passed as the single format argument of the other description resource.
    val text = if (last4Digits.isBlank()) {
        R.string.earn_in_card_evolve_consent_takeover_description_generic.stringData()
    } else {
        resourceWithArguments(arrayOf(last4Digits), R.string.earn_in_card_evolve_consent_takeover_description).build()
    }

    // Space between image and title shrinks on short screens
    val imageSpacing = when {
        // Worked values: maxHeight 380dp gives 0dp, 450dp passes the first check and gives size12,
        // and 500dp fails both checks and gives size24.
        maxHeight < compactHeightThreshold -> 0.dp
        maxHeight < mediumHeightThreshold -> Global.Size.size12
        else -> Global.Size.size24
    }

    // The Box is exactly maxHeight tall and centers the column, so short content sits in the
    // vertical middle of the visible body.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(maxHeight),
        contentAlignment = Alignment.Center
    ) {
        // heightIn caps the column at the body height, which is what lets the image's weight below
        // shrink instead of the column growing.
        Column(
            modifier = Modifier.heightIn(max = maxHeight),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f, fill = false) gives the image only the height left after the spacer and
            // text, up to 200dp. On short bodies the image shrinks rather than the headline being
            // squeezed, and ContentScale.Fit keeps its proportions.
            Image(
                painter = painterResource(2131233056),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 72.dp)
                    .weight(1f, fill = false)
                    .heightIn(max = 200.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(imageSpacing))
            StyledText(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Global.Size.size24)
            )
        }
    }
}

@Composable
internal fun StyledText(
    text: StringData,
    modifier: Modifier
) {
    // The StringData is converted to an AnnotatedString, so any styled spans built by the callers
    // are kept. They are drawn with a fixed centered bold style.
    Text(
        text = text.toAnnotatedString(),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = Global.Color.Base.white.resolve(),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(2131296258)),
            letterSpacing = 0.sp,
            lineHeight = 32.sp
        )
    )
}

@Composable
private fun LoadingIndicator() {
    // fillMaxSize inside the outer Box covers the whole padded screen with loadingBackgroundColor,
    // and the loader is centered on top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(loadingBackgroundColor),
        contentAlignment = Alignment.Center
    ) {
        DS.Loader(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large
            )
        )
    }
}

// Constants
private val buttonBackgroundColor = Color(0xFFFFEC3D)
private val loadingBackgroundColor = Color(0x99000000)
/**
 * Both thresholds are compared against the body height passed to ConsentBodyText, not the full
 * screen height. The smaller one must stay below the larger for the when branches to order
 * correctly.
 */
private val compactHeightThreshold = 400.dp
private val mediumHeightThreshold = 480.dp
