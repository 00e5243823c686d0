/*
 * Builds a fixed UI state for the cash-out value prop screen from drawable, string and icon
 * resources, and passes it to CashOutValuePropView with empty callbacks.
 */
package com.ralvorio.cashout.cashoutvalueprop.compose

import com.ralvorio.cashout.cashoutvalueprop.R
import androidx.compose.runtime.Composable
import com.ralvorio.cashout.cashoutvalueprop.CashOutValuePropUIState
import com.ralvorio.design_system.resources.DSIcons

@Composable
internal fun CashOutValuePropContent() {
    // Each pair puts an icon with a row title resource; the first and third rows both use the
    // transferOut icon.
    val valuePropItems = listOf(
        DSIcons.Finance.transferOut to R.string.CashOutValuePropScreenValuePropRowTitle1,
        DSIcons.Finance.currencyDollarShield to R.string.CashOutValuePropScreenValuePropRowTitle2,
        DSIcons.Finance.transferOut to R.string.CashOutValuePropScreenValuePropRowTitle3,
    )
    // The links list is empty and the back, continue and link callbacks are empty lambdas, so no
    // action runs from this composable.
    CashOutValuePropView(
        state = CashOutValuePropUIState(
            illustration = R.drawable.ic_cashout,
            title = R.string.one_tap_cash_out_value_prop_screen_title,
            description = R.string.one_tap_cash_out_value_prop_screen_subtitle,
            bulletPoints = valuePropItems,
            ctaText = R.string.CashOutValuePropScreenActionButton,
            legalDisclosure = R.string.one_tap_cash_out_value_prop_screen_footer,
            links = listOf(),
        ),
        onBackClick = {},
        onContinueClick = {},
        onLinkClick = {},
    )
}
