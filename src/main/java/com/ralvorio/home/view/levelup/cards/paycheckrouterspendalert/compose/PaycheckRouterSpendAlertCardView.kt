/*
 * Renders the paycheck router spend alert card by building a bolded message from localized strings
 * and passing it to the shared alert card content along with a dismiss callback.
 */
package com.ralvorio.home.view.levelup.cards.paycheckrouterspendalert.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.paycheckrouterspendalert.PaycheckRouterSpendAlertCardModel
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent
import com.ralvorio.ui.util.buildBoldedText

@Composable
internal fun PaycheckRouterSpendAlertCard(
    content: PaycheckRouterSpendAlertCardModel.Content,
    onDismissClick: () -> Unit,
    modifier: Modifier,
) {
    val eyebrowLabel = stringResource(R.string.home_levelup_paycheck_router_spend_alert_eyebrow)
    // When bankDetails is null the generic body string is used; otherwise the details fill the
    // placeholder of the formatted body string.
    val bodyText = content.bankDetails?.let { bankDetails ->
        stringResource(R.string.home_levelup_paycheck_router_spend_alert_body, bankDetails)
    } ?: stringResource(R.string.home_levelup_paycheck_router_spend_alert_body_generic)

    // Eyebrow and body are joined by one space before being handed to buildBoldedText with an em
    // dash.
    val fullText = "$eyebrowLabel $bodyText".buildBoldedText(separator = "\u2014")

    // Null and an empty lambda are passed as the second and third positional arguments, so only
    // the dismiss callback carries an action.
    HomeAlertCardContent(
        fullText,
        null,
        {},
        modifier = modifier,
        onDismissClick = onDismissClick,
    )
}
