/*
 * Draws the speed selection card through the shared home alert card. The title joins the bold text
 * and the standard text into one styled string. The button text and both callbacks pass straight
 * through to the alert card. A preview renders the card with sample content and callbacks that do
 * nothing.
 */
package com.ralvorio.home.view.levelup.cards.speedselection.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.home.view.levelup.cardproviders.speedselection.EarlyPaySpeedSelectionCardModel
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent

@Composable
fun EarlyPaySpeedSelectionCard(
    modifier: Modifier = Modifier,
    content: EarlyPaySpeedSelectionCardModel.Content,
    onButtonPressed: () -> Unit,
    onDismissClick: () -> Unit,
) {
    HomeAlertCardContent(
        titleText = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append(content.boldedText)
            }
            // The space sits outside both styled spans, so it takes the alert card's default text
            // weight.
            append(" ")
            withStyle(
                SpanStyle(
                    fontWeight = FontWeight.Normal,
                )
            ) {
                append(content.standardText)
            }
        },
        buttonText = content.buttonText,
        onMainButtonClick = onButtonPressed,
        modifier = modifier,
        onDismissClick = onDismissClick,
    )
}

@Preview
@Composable
private fun EarlyPaySpeedSelectionCardPreview() {
    // Content is built from positional arguments, so the three strings fill its constructor's
    // first, second and third parameters in that order.
    EarlyPaySpeedSelectionCard(
        content = EarlyPaySpeedSelectionCardModel.Content(
            "Want your paycheck sooner?",
            "You\u2019re now eligible for Early Pay.",
            "Get paid up to 2 days early"
        ),
        onButtonPressed = {},
        onDismissClick = {},
    )
}
