/*
 * Lays out the pricing part as a body paragraph followed by five label/value rows spaced 8 apart.
 * All row text comes from string resources. Two value resources are each reused by two rows: the
 * advance-to-each value serves the advance fee and fee-per-advance rows, and the checking-interval
 * split serves the tip and recovery rows.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.card.R
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design_system.theme.DS

@Composable
fun PricingRow(
    label: String, value: String
) {
    // fillMaxWidth makes each row as wide as its parent allows, so the value sits at the right
    // edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Row measures the unweighted value first and then gives this weighted label all the
        // remaining width, so a long label wraps instead of pushing the value off screen.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = DSV2.typography.body.medium.emphasized.toTextStyle()
        )
        Text(
            text = value, style = DSV2.typography.body.medium.emphasized.toTextStyle()
        )
    }
}

@Composable
fun PricingSection() {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PricingTermsString(
            stringResource(R.string.earninstandard_2026_v12_5_terms_quote)
        )
        Spacer(modifier = Modifier.height(DS.tokens.global.spacing.space16))
        // spacedBy adds 8 only between rows, not before the first or after the last. The 16-unit
        // spacer above separates the paragraph from the list.
        Column(
            verticalArrangement = Arrangement.spacedBy(DS.tokens.global.spacing.space8),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PricingRow(
                label = stringResource(R.string.earninstandard_2026_v12_5_pricing_paylater_label),
                value = stringResource(R.string.earninstandard_2026_v12_5_pricing_paylater_value)
            )
            PricingRow(
                label = stringResource(R.string.earninstandard_2026_v12_5_pricing_advancefee_label),
                value = stringResource(R.string.earninstandard_2026_v12_5_pricing_advancetoeachvalue)
            )
            PricingRow(
                label = stringResource(R.string.earninstandard_2026_v12_5_pricing_feeperadvance_label),
                value = stringResource(R.string.earninstandard_2026_v12_5_pricing_advancetoeachvalue)
            )
            PricingRow(
                label = stringResource(R.string.earninstandard_2026_v12_5_pricing_tipcheckingintervalfee_label),
                value = stringResource(R.string.earninstandard_2026_v12_5_pricing_checkinginterval_split)
            )
            PricingRow(
                label = stringResource(R.string.earninstandard_2026_v12_5_pricing_recoverychecksfee_label),
                value = stringResource(R.string.earninstandard_2026_v12_5_pricing_checkinginterval_split)
            )
        }

    }

}
