/*
 * Renders a dismissible promotional card in Compose that shows an incentive amount.
 * EarlyPayIncentiveCard stacks a background image, a close button and the text content inside one
 * tappable box. EarlyPayIncentiveContent lays out a badge, a title, a body text and a
 * call-to-action button. The amount string is passed through unchanged into the badge and body
 * resources. A tap on the card or its button runs the same onClick, while the close button runs
 * onDismiss.
 */
package com.ralvorio.home.view.levelup.cards.earlypayincentives.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R

@Composable
fun EarlyPayIncentiveCard(
    incentiveAmount: String,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Box draws its children in declaration order, so the image sits underneath and the text
    // content is drawn last, on top. The whole surface is clickable, so a tap anywhere on it runs
    // onClick unless an inner clickable child takes the tap first.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = DS.tokens.global.color.green.shade200.resolve(),
                shape = RoundedCornerShape(4.dp),
            )
            .clickable(onClick = onClick, enabled = true)
    ) {
        // The image is decorative, so its null contentDescription keeps accessibility services
        // from announcing it. Anchored bottom-end, it fills the corner that the content's end
        // padding leaves clear.
        Image(
            painter = painterResource(R.drawable.bg_early_pay_card),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd)
        )

        // The icon button has its own click handler, so a tap on it runs onDismiss rather than the
        // card's onClick.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier.align(Alignment.TopEnd),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null
            )
        }

        EarlyPayIncentiveContent(
            incentiveAmount = incentiveAmount,
            onClick = onClick,
        )
    }
}

/**
 * The column only wraps its content, so the card's height comes from this text and button plus the
 * paddings.
 */
@Composable
fun EarlyPayIncentiveContent(
    incentiveAmount: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            // The end inset leaves room for the card's dismiss button.
            .padding(
                start = DS.spacing.inset.xLarge,
                top = DS.spacing.inset.large,
                end = 72.dp,
                bottom = DS.spacing.inset.small,
            )
    ) {
        // CircleShape rounds the corners by half the shorter side, so on this wider-than-tall box
        // it draws a pill around the label.
        Box(
            modifier = Modifier
                .background(
                    color = DS.tokens.global.color.yellow.shade500.resolve(),
                    shape = CircleShape,
                )
                .padding(
                    horizontal = DS.spacing.inset.xSmall,
                    vertical = DS.spacing.inset.xxSmall,
                )
        ) {
            // incentiveAmount is inserted as a format argument exactly as given, so the caller
            // must supply it already formatted.
            Text(
                text = stringResource(2131954524, incentiveAmount),
                fontWeight = FontWeight.Medium,
                fontFamily = DS.typography.base.label.medium.fontFamily,
            )
        }

        // Every section below is separated by the same fixed 14.dp gap instead of a spacing token.
        Spacer(modifier = Modifier.height(14.dp))
        // The text takes 80% of the width available inside the column's padding. For example,
        // 300dp of available width gives a 240dp line length.
        Text(
            text = stringResource(2131953723),
            modifier = Modifier.fillMaxWidth(0.8f),
            style = TextStyle(
                color = DS.tokens.global.color.green.shade600.resolve(),
                fontSize = DS.typography.base.text.large.fontSize,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(2131296264)),
                lineHeight = DS.typography.base.text.large.lineHeight,
            ),
        )

        Spacer(modifier = Modifier.height(14.dp))
        // The body text reuses the same incentiveAmount as the badge, so both always show the same
        // value.
        Text(
            text = stringResource(2131953722, incentiveAmount),
            modifier = Modifier.fillMaxWidth(0.8f),
            style = TextStyle(
                color = DS.tokens.global.color.green.shade500.resolve(),
                fontSize = DS.typography.base.text.small.fontSize,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(2131296261)),
                lineHeight = DS.typography.base.text.small.lineHeight,
            ),
        )

        Spacer(modifier = Modifier.height(14.dp))
        // The button invokes the same onClick as a tap on the card, so either route leads to the
        // same action.
        DS.Button(
            properties = DSButton.Properties(
                rawData(stringResource(2131954873)),
                DSButton.Size.XS,
                DSButton.Hierarchy.Secondary,
                rightSlotIcon = DSIcon.Properties(
                    DSIcon.Size.XS,
                    Context.Contained,
                    icon = DSIcons.Arrows.arrowRight,
                ),
            ),
            state = DSButton.State(),
            onClick = { onClick() },
        )
    }
}
