/*
 * Draws a tappable promotional card: a message with one phrase in the brand colour, a pill-shaped
 * label on the right, and a gift image peeking in from the bottom-left corner. The whole card runs
 * a single click callback, and the pill is only decoration inside it. The message styling is built
 * first as an AnnotatedString, then wrapped for the design-system label.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * text and buttonText are shown as given. highlightText only chooses which part of text is
 * coloured and is never shown on its own.
 */
@Composable
public fun ReferralPromotionalTile(
    text: String,
    buttonText: String,
    highlightText: String,
    onReferralClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The colour is resolved once per composition and captured by the span below.
    val highlightColor = DS.colors.foreground.brand.primary.resolve()

    // Create AnnotatedString with highlighted text
    val updatedText = buildAnnotatedString {
        // Only the first case-insensitive match is coloured. With text "Refer a friend" and
        // highlightText "friend", startIndex is 8, so "Refer a " is plain, characters 8 to 14 are
        // coloured and an empty tail is appended. An empty highlightText matches at 0, which gives
        // an empty coloured span and leaves the whole text plain.
        val startIndex = text.indexOf(highlightText, ignoreCase = true)
        if (startIndex != -1) {
            // Add text before highlighted part
            append(text.substring(0, startIndex))

            // Add highlighted text
            withStyle(
                SpanStyle(
                    color = highlightColor,
                )
            ) {
                // This appends the matched slice of text, not highlightText as passed. With text
                // "Refer a FRIEND" and highlightText "friend", the tile shows "Refer a FRIEND".
                append(text.substring(startIndex, startIndex + highlightText.length))
            }

            // Add text after highlighted part
            append(text.substring(startIndex + highlightText.length))
        } else {
            // If highlight text not found, add full text
            append(text)
        }
    }
    // annotatedData keeps the span styling for DS.Label, whereas the pill below passes plain text
    // through rawData.
    val labelText = updatedText.annotatedData()

    val backgroundShape = RoundedCornerShape(DS.spacing.gap.small)

    // Modifier order matters here. Padding comes before clip, so the side gap stays outside the
    // rounded card and is neither filled nor clickable. Clip comes before clickable, which keeps
    // the press ripple and the overflowing image inside the rounded shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DS.spacing.gap.large)
            .clip(shape = backgroundShape)
            .background(color = DS.colors.background.promo.subtle.resolve(), shape = backgroundShape)
            .clickable(onClick = onReferralClick),
    ) {
        // The negative x and positive y offsets push the image past the left and bottom edges, and
        // the card's clip cuts off the part that hangs outside. A null contentDescription marks
        // the image as decorative for accessibility.
        Image(
            painter = painterResource(R.drawable.ic_gift_box),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.BottomStart)
                .offset(x = (-29).dp, y = 20.dp),
        )

        // The row is declared after the image in the Box, so it draws on top of it. The row's own
        // padding sets the card's height, because the offset image does not change the Box size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DS.spacing.gap.xl,
                    vertical = DS.spacing.gap.large,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the message all the width left after the spacer and pill, so long
            // text wraps instead of squeezing the pill.
            DS.Label(
                properties = DSLabel.Properties(labelText),
                modifier = Modifier.weight(1f),
            )

            Spacer(modifier = Modifier.width(width = DS.spacing.gap.medium))

            // The pill has no click handler of its own, so taps on it reach the card's clickable.
            ReferralHighlightLabel(buttonText)
        }
    }
}

/**
 * A pill with a shadow, a thin white border and a fixed fill colour. It is 32dp tall, and its
 * width follows the text plus side padding.
 */
@Composable
private fun ReferralHighlightLabel(text: String, modifier: Modifier = Modifier) {
    val shape = CircleShape

    // The shadow comes before the border and background so it is drawn behind them. Padding comes
    // after height, so it stays inside the 32dp.
    Box(
        modifier = modifier
            .shadow(
                elevation = 4.dp,
                shape = shape,
                ambientColor = Color(0x0A000000),
                spotColor = Color(0x0A000000),
            )
            .border(width = 0.5.dp, color = Color.White, shape = shape)
            .background(color = Color(0x80FFFFFF), shape = shape)
            .height(32.dp)
            .padding(horizontal = DS.spacing.gap.medium),
        contentAlignment = Alignment.Center,
    ) {
        DS.Label(
            properties = DSLabel.Properties(rawData(text)),
        )
    }
}
