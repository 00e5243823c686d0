/*
 * Renders a warning-colored alert card with an icon and message row, an optional dismiss button,
 * an optional leading accent strip, and an optional divider above a tappable action label. Which
 * parts appear depends only on whether onDismissClick, actionText and accentColor are null. The
 * String extension builds a message with a bold first sentence. Test tags mark the surface, strip,
 * title, dismiss button and action for UI tests.
 */
package com.ralvorio.ui.widgets

import com.ralvorio.ui.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
@JvmName("HomeCardAlertView")
fun HomeCardAlertView(
    @DrawableRes icon: Int,
    message: AnnotatedString?,
    actionText: String?,
    onMainButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    onDismissClick: (() -> Unit)? = null,
    accentColor: Color? = null
) {
    // IntrinsicSize.Min makes the surface as tall as its content's minimum intrinsic height, which
    // gives the accent strip's fillMaxHeight a bounded height to fill.
    Surface(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .testTag("HeroAlertSurface"),
        shape = RoundedCornerShape(4.dp),
        color = RalvorioTheme.colors.backgroundWarning
    ) {
        // Colored strip along the leading edge of the card
        if (accentColor != null) {
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .background(accentColor)
                    .testTag("HeroAlertBox")
            )
        }
        Column {
            Row(
                modifier = Modifier.padding(start = 16.dp)
            ) {
                // weight(1f) gives this row all width left after the dismiss button or spacer, so
                // long messages wrap instead of pushing the button off the card.
                Row(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .weight(1f)
                ) {
                    // A null contentDescription makes accessibility services skip the icon and
                    // read only the message.
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = RalvorioTheme.colors.contentSecondary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // A null message becomes an empty AnnotatedString, so the row still lays out
                    // with just the icon.
                    RalvorioText(
                        text = message ?: AnnotatedString(""),
                        typography = RalvorioTypography.BodyM,
                        modifier = Modifier.testTag("HeroAlert_Title"),
                        links = listOf(""),
                        onClick = {}
                    )
                }

                // Without a dismiss handler, a 16dp spacer takes the button's place because the
                // outer row pads only its start edge.
                if (onDismissClick != null) {
                    IconButton(
                        onClick = onDismissClick,
                        modifier = Modifier.testTag("HeroAlert_Dismiss")
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.close_alert_icon),
                            contentDescription = "dismiss"
                        )
                    }
                } else {
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }

            // onMainButtonClick can only be reached by tapping this label, so a null actionText
            // leaves it uncalled.
            if (actionText != null) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(1.dp),
                    color = RalvorioTheme.colors.divider
                )
                // clickable comes before padding, so the whole padded area responds to taps, not
                // just the text.
                RalvorioText(
                    text = actionText,
                    typography = RalvorioTypography.H3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = { onMainButtonClick() })
                        .padding(16.dp)
                        .testTag("HeroAlert_Action"),
                    color = RalvorioTheme.colors.link
                )
            }
        }
    }
}

// Bolds the text before the first ". " and appends the rest unchanged
fun String.styleFirstSentence(): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            // substringBefore returns the whole string when ". " is absent, so "Card locked. Call
            // us" bolds "Card locked", while "Card locked" is bolded entirely.
            append(this@styleFirstSentence.substringBefore(". "))
        }
        append(this@styleFirstSentence.substring(length))
    }
}
