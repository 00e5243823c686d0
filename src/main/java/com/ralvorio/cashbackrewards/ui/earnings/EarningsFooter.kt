package com.ralvorio.cashbackrewards.ui.earnings

import androidx.compose.foundation.layout.Arrangement
import com.ralvorio.cashbackrewards.earnings.CashbackEarningsInteractionEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Footer section for the cashback rewards earnings screen.
 *
 * This Composable displays two buttons: a primary and a secondary.
 * Both buttons trigger specific events when clicked.
 * 
 * @param primaryButtonText the text to display on the primary button
 * @param secondaryButtonText the text to display on the secondary button
 * @param isCtaSelected selection flag passed along when the secondary button is clicked
 * @param onEvent the callback to handle any events that occur
 * @param modifier modifier to be applied to the layout
 */
@Composable
internal fun EarningsFooter(
    primaryButtonText: String,
    secondaryButtonText: String,
    isCtaSelected: Boolean,
    onEvent: (CashbackEarningsInteractionEvent) -> Unit,
    modifier: Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.medium),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Sends an event with no payload, unlike the secondary button. The Column's spacedBy puts a
    // medium gap between the two buttons, and both start from a default DSButton.State on every
    // composition.
    DS.Button(
        modifier = Modifier.Companion.fillMaxSize(),
        properties = DSButton.Properties(
            label = primaryButtonText.rawData(),
            hierarchy = DSButton.Hierarchy.Primary
        ),
        state = DSButton.State(),
        onClick = {
            onEvent(
                if (isCtaSelected) CashbackEarningsInteractionEvent.ContinueSavingClicked
                else CashbackEarningsInteractionEvent.CreateTipJarClicked
            )
        }
    )

    // isCtaSelected is the value captured when this composition ran. A click reports the flag from
    // the latest composition and does not re-read it afterwards. A new flag value only reaches the
    // event after recomposition.
    DS.Button(
        modifier = Modifier.Companion.fillMaxSize(),
        properties = DSButton.Properties(
            label = secondaryButtonText.rawData(),
            hierarchy = DSButton.Hierarchy.Secondary
        ),
        state = DSButton.State(),
        onClick = { onEvent(CashbackEarningsInteractionEvent.AccessEarnedCashClicked) }
    )
}
