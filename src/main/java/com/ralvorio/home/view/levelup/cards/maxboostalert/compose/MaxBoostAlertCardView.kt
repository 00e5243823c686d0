/*
 * Renders a dismissible alert card: a styled title next to a small close button, with a
 * pill-shaped call-to-action button below them. The caller supplies the title and two callbacks.
 * The card holds no state, so what happens on dismiss or on the action is left entirely to those
 * callbacks. MaxBoostAlertCardView builds the layout and hands the button to
 * MaxBoostAlertCardCtaView, which also works on its own with any text, optional icon and enabled
 * flag. Tags from MaxBoostAlertTestTags mark the card, title and close button for UI tests.
 */
package com.ralvorio.home.view.levelup.cards.maxboostalert.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.horizontalPadding
import com.ralvorio.core.design.compose.ui.theme.titleStartPadding
import com.ralvorio.core.design.compose.ui.theme.verticalPadding
import com.ralvorio.home.R
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.toAnnotatedString

/**
 * The given modifier applies only to the outer card, not to the inner column, row or button.
 */
@Composable
fun MaxBoostAlertCardView(
    text: IStyleableText,
    modifier: Modifier = Modifier,
    onDismissClick: () -> Unit,
    onMaxBoostClick: () -> Unit,
) {
    // A minimum intrinsic height makes the card exactly as tall as its content needs.
    Card(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .testTag(MaxBoostAlertTestTags.CARD),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = RalvorioTheme.colors.cardBackground,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = horizontalPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Turning the styleable text into an annotated string needs a Context, so it
                // happens here during composition, where LocalContext is readable.
                val title = text.toAnnotatedString(LocalContext.current)
                // weight(1f) gives the title all the width left after the 16dp close button, so
                // long text wraps instead of pushing the button out of the row.
                RalvorioAnnotatedText(
                    title,
                    typography = RalvorioTypography.BodyS,
                    modifier = Modifier
                        .padding(start = titleStartPadding)
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                        .testTag(MaxBoostAlertTestTags.TITLE),
                )
                // Aligned to the row's top and shifted up by verticalPadding, the close button
                // sits higher than the title and reaches into the column's top padding. The offset
                // moves only where it is drawn, not the space reserved for it.
                IconButton(
                    onClick = onDismissClick,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Top)
                        .offset(y = -verticalPadding)
                        .testTag(MaxBoostAlertTestTags.DISMISS),
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_sm),
                        contentDescription = null,
                        tint = RalvorioTheme.colors.iconTint
                    )
                }
            }
            // The call-to-action always shows the same string resource and arrow icon. Only its
            // click comes from the caller, and it keeps the default enabled state.
            MaxBoostAlertCardCtaView(
                text = stringResource(id = R.string.video_completed_cta_text),
                icon = R.drawable.ic_arrow_top_right,
                onClick = onMaxBoostClick,
            )
        }
    }
}

/**
 * A null icon gives a text-only button. When enabled is false, the button ignores clicks and
 * switches to the disabled colors.
 */
@Composable
fun MaxBoostAlertCardCtaView(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int?,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // All five elevation states are zero, so the button stays flat when pressed, hovered or
    // focused. The 60dp corner radius fully rounds the ends of any button up to 120dp tall.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp,
        ),
        shape = RoundedCornerShape(60.dp),
        border = BorderStroke(2.dp, RalvorioTheme.colors.buttonDisabledBackgroundColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = RalvorioTheme.colors.buttonColor,
            contentColor = RalvorioTheme.colors.contentPrimaryOnColor,
            disabledBackgroundColor = RalvorioTheme.colors.buttonDisabledBackgroundColor,
            disabledContentColor = RalvorioTheme.colors.buttonDisabledColor,
        ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RalvorioText(
                text = text,
                modifier = Modifier
                    .padding(end = verticalPadding),
                style = RalvorioTypography.BodyXs,
                fontWeight = FontWeight.Bold,
            )
            // The 14dp icon is drawn after the text only when an id is given.
            if (icon != null) {
                Icon(
                    painter = painterResource(id = icon), null,
                    modifier = Modifier.size(14.dp),
                    tint = RalvorioTheme.colors.iconTint
                )
            }
        }
    }
}
