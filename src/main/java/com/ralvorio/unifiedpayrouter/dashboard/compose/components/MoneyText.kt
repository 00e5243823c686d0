/*
 * Converts a Cents amount into a dollar-signed money string and hands it to the design-system
 * label. The label draws it in the theme's primary text color with the caller's typography, which
 * defaults to the small base label size.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Shows [amount] formatted as money, with the currency symbol, in a design-system label.
 */
@Composable
fun MoneyText(
    amount: Cents,
    modifier: Modifier = Modifier,
    label: DSLabel.Typography.Base.Label = DSLabel.Typography.Base.Label(
        DSLabel.Typography.Base.Label.Size.Small,
    ),
) {
    val text = amount.formatMoney(
        showDollarSign = true,
    )
    val rawData = rawData(text)
    val dsColor = DS.colors.text.primary

    // The caller's modifier goes on the label itself, so any sizing or padding applies directly to
    // the text.
    DS.Label(properties = DSLabel.Properties(
            stringData = rawData,
            typography = label,
            color = dsColor,
        ),
        modifier = modifier,
    )
}
