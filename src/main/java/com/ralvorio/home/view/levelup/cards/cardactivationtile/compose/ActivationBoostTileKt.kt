/*
 * Renders a boost offer tile with a dismiss button. The cents amount is formatted as money and
 * placed into two string resources. The longer one becomes the subtitle, and the shorter one is
 * found inside it and made bold. The subtitle sits beside a fixed-size boost image, and the close
 * button on the right sends a Dismiss event that carries modelEventParameters to onInteraction.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.home.view.levelup.cards.cardactivationtile.RalvoRioCardActivationTileEvent

/**
 * boostAmountCents feeds both the subtitle and the highlight. showTimerHint appends an extra
 * resource sentence. modelEventParameters is passed unchanged into the Dismiss event.
 */
@Composable
fun ActivationBoostTile(
    boostAmountCents: Int,
    showTimerHint: Boolean,
    modelEventParameters: Map<String, String?>,
    onInteraction: (LevelUpCardEvent) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = DS.tokens.global.spacing.lg)
                .semantics { testTagsAsResourceId = true }
                .testTag("TEST_TAG_ACTIVATION_BOOST_TILE_CONTAINER"),
    ) {
        // weight(1f) gives this inner row all width left after the unweighted dismiss button is
        // measured, so the button is never squeezed out.
        Row(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(vertical = DS.tokens.global.spacing.lg),
        ) {
            val formattedAmount = Cents(boostAmountCents).formatMoney()
            // The highlight is a separate resource formatted with the same amount; it is bolded
            // only where its exact text appears inside boostString.
            val highlightString = stringResource(2131952999, formattedAmount)
            var boostString = stringResource(2131953002, formattedAmount)
            if (showTimerHint) {
                // The hint is appended after a single space before the highlight search runs, so a
                // match inside the hint text could also be bolded.
                boostString = "$boostString ${stringResource(2131953001)}"
            }
            // The formatted amount is shown in bold inside the subtitle
            val subtitle =
                buildAnnotatedString {
                    // indexOf gives the first match only. For boostString "Earn $5 today" and
                    // highlight "$5", start is 5, so "Earn " stays plain, "$5" is bold and "
                    // today" is taken from index 5 + 2 = 7.
                    val highlightStart = boostString.indexOf(highlightString)
                    if (highlightStart != -1) {
                        append(boostString.take(highlightStart))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(highlightString)
                        }
                        append(boostString.substring(highlightStart + highlightString.length))
                    } else {
                        // When the highlight text is absent, for example because a translation
                        // words it differently, the whole subtitle is shown with no bold span.
                        append(boostString)
                    }
                }

            // The label's weight(1f) lets the text wrap while the image keeps its fixed 90dp.
            ActivationLabel(
                specs = subtitle.annotatedData(),
                modifier =
                    Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
            )

            BoostImage(
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .size(90.dp),
            )
        }

        // The button sits in the outer row, which has no vertical padding and uses the Row default
        // Top alignment, so it is pinned to the tile's top-right corner.
        DismissButton("TEST_TAG_ACTIVATION_BOOST_DISMISS_BUTTON") { onDismissBoostClicked(onInteraction, modelEventParameters) }
    }
}

@Composable
fun BoostImage(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_boost),
        contentDescription = stringResource(2131953000),
        modifier =
            modifier
                .padding(horizontal = DS.tokens.global.spacing.sm),
    )
}

/**
 * An empty testTag leaves the modifier bare instead of tagging the button with an empty string.
 */
@Composable
fun DismissButton(
    testTag: String,
    onClick: () -> Unit,
) {
    DS.IconButton(
        properties =
            DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon =
                    DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    ),
            ),
        state = DSIconButton.State(),
        modifier = if (testTag.isNotEmpty()) Modifier.testTag(testTag) else Modifier,
        onClick = onClick,
    )
}

/**
 * Wraps the caller's parameters into the Dismiss event so the handler receives the same map the
 * tile was given.
 */
private fun onDismissBoostClicked(
    onInteraction: (LevelUpCardEvent) -> Unit,
    modelEventParameters: Map<String, String?>,
) {
    onInteraction(RalvoRioCardActivationTileEvent.Dismiss(modelEventParameters))
}
