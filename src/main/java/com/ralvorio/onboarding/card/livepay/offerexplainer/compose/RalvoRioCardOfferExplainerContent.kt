/*
 * Renders a scrollable offer explainer screen from a UI state: a centered illustration, then a
 * start-aligned block with the title and each body paragraph, then a full-width primary button
 * whose click goes to the caller. renderParagraph turns one BodyParagraph into annotated text and
 * bolds its listed segments through buildHighlightedWords. Everything is drawn inside
 * RalvorioTheme. The only state held here is the scroll position.
 */
package com.ralvorio.onboarding.card.livepay.offerexplainer.compose

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.util.extensions.buildHighlightedWords
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.card.livepay.offerexplainer.BodyParagraph
import com.ralvorio.onboarding.card.livepay.offerexplainer.RalvoRioCardOfferExplainerUiState

/**
 * Builds the annotated text for one paragraph and draws it in Mori1 typography. The screen below
 * calls it once for each entry in bodyParagraphs.
 */
@Composable
fun renderParagraph(paragraph: BodyParagraph) {
    // With no bold segments, buildHighlightedWords is skipped and the text is wrapped as plain.
    val annotated: AnnotatedString = if (paragraph.boldSegments.isEmpty()) {
        AnnotatedString(paragraph.text)
    } else {
        // Each string in boldSegments is passed as a phrase to highlight with a bold span. How
        // matches are located in the text is left to buildHighlightedWords.
        paragraph.text.buildHighlightedWords(
            highlightWords = paragraph.boldSegments,
            spanStyle = SpanStyle(fontWeight = FontWeight.Bold)
        )
    }

    RalvorioAnnotatedText(
        text = annotated,
        typography = RalvorioTypography.Mori1
    )
}

/**
 * Reads everything it shows from uiState and owns no screen data. The caller keeps the state and
 * decides what the button click does.
 */
@Composable
fun RalvoRioCardOfferExplainerContent(
    uiState: RalvoRioCardOfferExplainerUiState,
    onPrimaryButtonClick: () -> Unit
) {
    RalvorioTheme {
        // The vertical scroll lets the whole stack, including the button at the bottom, be reached
        // when the content is taller than the screen. rememberScrollState keeps the offset across
        // recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(DS.spacing.gap.medium))

            // The illustration has a null contentDescription, so accessibility services treat it
            // as decorative. Its width is fixed at 182 dp, and Fit scaling keeps its aspect ratio
            // within that width.
            Image(
                painter = painterResource(R.drawable.img_ralvorio_card_offer_explainer),
                contentDescription = null,
                modifier = Modifier
                    .width(182.dp)
                    .padding(horizontal = 0.dp, vertical = DS.spacing.gap.small),
                contentScale = ContentScale.Fit
            )

            Spacer(Modifier.height(DS.spacing.gap.xxs))

            // The inner column uses start alignment, so the title and paragraphs line up on the
            // left while the image above stays centered.
            Column(
                modifier = Modifier.padding(
                    horizontal = DS.spacing.x.standalone,
                    vertical = DS.spacing.gap.medium
                ),
                horizontalAlignment = Alignment.Start
            ) {
                RalvorioText(
                    text = uiState.title,
                    style = RalvorioTypography.MoriH1,
                    fontWeight = FontWeight.Bold
                )

                Spacer(Modifier.height(DS.spacing.gap.medium))

                // Spacers go only between paragraphs. With two paragraphs, index 0 is below
                // lastIndex 1 and gets a gap after it, while index 1 gets none. An empty list
                // renders nothing, since lastIndex is then -1.
                uiState.bodyParagraphs.forEachIndexed { index, paragraph ->
                    renderParagraph(paragraph = paragraph)

                    if (index < uiState.bodyParagraphs.lastIndex) {
                        Spacer(Modifier.height(DS.spacing.gap.medium))
                    }
                }
            }

            // The label comes from ctaText after it passes through rawData. The button is created
            // with a default DSButton.State() and fills the width, minus the standalone horizontal
            // padding.
            DS.Button(
                properties = DSButton.Properties(
                    label = uiState.ctaText.rawData(),
                    size = DSButton.Size.Large
                ),
                state = DSButton.State(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DS.spacing.x.standalone,
                        vertical = DS.spacing.gap.medium
                    ),
                onClick = onPrimaryButtonClick
            )
        }
    }
}
