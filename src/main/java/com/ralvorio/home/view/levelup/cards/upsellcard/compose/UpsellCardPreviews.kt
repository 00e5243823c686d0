/*
 * Renders two sample upsell cards stacked in a Column, one for savings and one for direct deposit.
 * Each card is built from string and drawable resources and has a click handler that does nothing.
 */
package com.ralvorio.home.view.levelup.cards.upsellcard.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvorio.home.R

internal class UpsellCardPreviews {
    @Composable
    fun UpsellCards() {
        Column {
            // The icon is passed as a plain string name, unlike the other fields, which are
            // resource ids.
            ClickableUpsellCard(
                UpsellCardState(
                    icon = "daily-earnings-dots",
                    product = R.string.levelup_upsell_savings_product,
                    title = R.string.levelup_upsell_savings_title,
                    description = R.string.levelup_upsell_savings_description,
                    illustration = R.drawable.levelup_upsell_daily_earnings,
                    ctaLabel =  R.string.levelup_upsell_savings_cta,
                    backgroundColor = Color(0xFFFFF3AF)
                )) { }
            // Both backgrounds are packed ARGB values whose leading FF makes them fully opaque.
            ClickableUpsellCard(
                UpsellCardState(
                    icon = "direct-deposit-side",
                    product = R.string.levelup_upsell_direct_deposit_product,
                    title =  R.string.levelup_upsell_direct_deposit_title,
                    description = R.string.levelup_upsell_direct_deposit_description,
                    illustration = R.drawable.levelup_upsell_direct_deposit,
                    ctaLabel = R.string.levelup_upsell_direct_deposit_cta_1,
                    backgroundColor = Color(0xFFD5C2FE)
                )) { }
        }
    }
}
