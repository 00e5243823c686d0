/*
 * Returns a callback that redraws the progress buttons section, which needs nothing besides the
 * Composer and flags; changed 0 reaches it as 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.home.view.levelup.cardproviders.financialimpact.FinancialImpactPromoCardProvider

internal fun renderProgressButtons(changed: Int): (Composer, Int) -> Unit =
    { composer, _ ->
        FinancialImpactPromoCardProvider.ProgressButtonsSection(composer, updateChangedFlags(changed or 1))
    }
