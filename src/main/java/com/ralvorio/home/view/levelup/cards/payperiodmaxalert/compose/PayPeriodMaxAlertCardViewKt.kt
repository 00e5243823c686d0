/*
 * Renders a pay-period max alert card in Compose by mapping the content model's title, description
 * and call-to-action text onto a full-width design-system alert card whose single button reports
 * clicks through the callback.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.components.DsAlertCard
import com.ralvorio.core.design.compose.components.DsAlertCardButtonProps
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardModel

@Composable
fun PayPeriodMaxAlertCardView(
    content: PayPeriodMaxAlertCardModel.Content,
    onLearnMoreClicked: () -> Unit,
    removePadding: Boolean,
) {
    // When removePadding is true the primary button is not justified; when it is false the button
    // is justified.
    DsAlertCard(
        modifier = Modifier.fillMaxWidth(),
        primaryButtonJustify = !removePadding,
        title = content.title,
        description = content.description,
        primaryButtonProps =
            DsAlertCardButtonProps(
                text = content.ctaText,
                onClick = onLearnMoreClicked,
            ),
    )
}
