/*
 * Draws the autopay scheduled-payment card as a generic home alert card. The content description
 * becomes the annotated title and actionText becomes the button label. The caller's modifier and
 * click action pass through unchanged. A preview builds sample content from string resources.
 */
package com.ralvorio.home.view.levelup.cards.autopay.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.util.extensions.annotateSubstring
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.autopay.AutoPayScheduledPaymentCardContentModel
import com.ralvorio.home.data.levelup.autopay.AutoPayScheduledPaymentCardModel
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent
import com.ralvorio.design_system.R as DesignSystemR

@Composable
fun AutoPayScheduledPaymentCard(
    cardModel: AutoPayScheduledPaymentCardModel.Content,
    modifier: Modifier = Modifier,
    action: () -> Unit
) {
    val content = cardModel.content
    // Only description and actionText reach HomeAlertCardContent. Padding and click handling
    // therefore come entirely from the caller, here the view holder.
    HomeAlertCardContent(
        titleText = content.description.annotateSubstring(TextStyle().toSpanStyle(), ""),
        buttonText = content.actionText,
        modifier = modifier,
        onMainButtonClick = action
    )
}

@Composable
@Preview
private fun AutoPayScheduledPaymentCardPreview() {
    DS.DesignSystemTheme {
        // The title resource is formatted with three sample arguments (an amount, an account label
        // and a date) so the preview shows a filled-in message.
        val model = AutoPayScheduledPaymentCardModel.Content(
            content = AutoPayScheduledPaymentCardContentModel(
                description = stringResource(
                    R.string.levelup_card_autopay_title,
                    "$101.00",
                    "Chase *1234",
                    "September 22nd"
                ),
                actionText = stringResource(R.string.levelup_card_autopay_button),
                icon = DesignSystemR.drawable.ic_wallet
            )
        )

        // The no-op action makes taps do nothing in the preview. The default Modifier means it
        // renders without the holder's padding.
        AutoPayScheduledPaymentCard(
            cardModel = model,
            action = {}
        )
    }
}
