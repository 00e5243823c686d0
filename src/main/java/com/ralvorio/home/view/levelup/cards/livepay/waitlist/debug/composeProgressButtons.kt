/*
 * Delegates entirely to ProgressButtonsSection on FinancialImpactPromoCardProvider and adds no
 * layout, theme or state of its own.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composable
import com.ralvorio.home.view.levelup.cardproviders.financialimpact.FinancialImpactPromoCardProvider

@Composable
fun composeProgressButtons() {
   FinancialImpactPromoCardProvider.ProgressButtonsSection()
}
