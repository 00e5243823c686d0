/*
 * Builds the downgrade eligibility message from the card's cash balance and optional direct
 * deposit threshold. It then shows that message through HomeAlertCardContent with a null button
 * label, a no-op main click and a null dismiss callback.
 */
package com.ralvorio.home.view.levelup.cards.downgrade.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.downgrade.DowngradeAlertCardModel
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent
import com.ralvorio.ui.util.buildBoldedText

@Composable
fun DowngradeAlertCard(
    cardModel: DowngradeAlertCardModel.Content,
    modifier: Modifier
) {
    val cardContent = cardModel.content
    // The cash balance is formatted with a dollar sign and appears in both message variants.
    val cashFormatted = cardContent.cashBalance.formatMoney(
        showDollarSign = true,
    )
    // With a non-null ddaThresholdAmount, the eligibility_downgrade string receives the formatted
    // threshold first and the cash second. With a null threshold, the cash-only string is used.
    // Both go through buildBoldedText with a ". " separator.
    val startText: AnnotatedString = cardContent.ddaThresholdAmount?.let { thresholdAmount ->
        val ddThresholdFormatted: String = thresholdAmount.formatMoney(
            showDollarSign = true,
        )
        stringResource(
            id = R.string.alert_card_eligibility_downgrade,
            ddThresholdFormatted,
            cashFormatted
        ).buildBoldedText(". ")
    } ?: stringResource(id = R.string.alert_card_eligibility_cash, cashFormatted).buildBoldedText(". ")
    // The card carries text only: buttonText and onDismissClick are null and the main click is an
    // empty lambda.
    HomeAlertCardContent(
        titleText = startText,
        buttonText = null,
        onMainButtonClick = {},
        modifier = modifier,
        onDismissClick = null
    )
}
