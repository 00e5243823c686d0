/*
 * Renders the pending direct deposit upgrade alert by styling the card model's description and
 * handing it, the action label and both click callbacks to HomeAlertCardContent, which draws the
 * card.
 */
package com.ralvorio.home.view.levelup.cards.ddupgrade.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.design.util.extensions.annotateSubstring
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositUpgradePendingAlertCardModel
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent
import com.ralvorio.ui.util.buildBoldedText

@Composable
fun DirectDepositUpgradeAlertCard(
    cardModel: DirectDepositUpgradePendingAlertCardModel.DirectDepositUpgradePendingAlertCardContentModel,
    modifier: Modifier,
    onActionClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // With boldFirstSentence set, the description goes through buildBoldedText with a ". "
    // separator. Otherwise the whole description goes through annotateSubstring with this SpanStyle and
    // an empty second argument.
    val startText: AnnotatedString = if (cardModel.boldFirstSentence) {
        cardModel.description.buildBoldedText(". ")
    } else {
        cardModel.description.annotateSubstring(SpanStyle(fontWeight = FontWeight.Normal), "")
    }
    // The styled description goes into the titleText slot. onActionClick drives the main button
    // and onCloseClick drives dismissal, both forwarded unchanged, so the caller owns what each
    // click does.
    HomeAlertCardContent(
        titleText = startText,
        buttonText = cardModel.actionText,
        onMainButtonClick = onActionClick,
        modifier = modifier,
        onDismissClick = onCloseClick
    )
}
