/*
 * Shows the continue button, enabled by model.isContinueButtonEnabled. On tap it turns the typed
 * amount into Cents and sends it as OnCtaClicked.
 */
package com.ralvorio.savingsv2.enterjaramount.compose

import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountNavigationEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R

/**
 * onEvent takes only navigation events. The (Any) -> Unit callback from renderContent fits here,
 * because a function that accepts Any accepts any subtype.
 */
@Composable
internal fun renderFooter(
    model: EnterJarAmountModel,
    onEvent: (EnterJarAmountNavigationEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = DS.spacing.inset.xSmall,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Non-digit characters are dropped before toInt, so typed text "12.50" becomes 1250 and is
        // sent as Cents(1250). The text read here is the raw field text, not the formatted
        // display.
        DS.Button(
            modifier = modifier
                .fillMaxWidth(),
            properties = DSButton.Properties(
                label = R.string.continue_title.resourceData(),
            ),
            state = DSButton.State(
                enabled = model.isContinueButtonEnabled,
            ),
            onClick = {
                onEvent.invoke(EnterJarAmountNavigationEvent.OnCtaClicked(Cents(model.amount.text.filter { it.isDigit() }.toInt())))
            },
        )
    }
}
