/*
 * Parameterless composable wrapper whose whole body is a call to CreditScoreHistory.PageSubtitle.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.network.creditmonitoring.model.CreditScoreHistory

@Composable
internal fun AutoPayUpsellV3PageSubtitleLambda() {
    CreditScoreHistory.PageSubtitle()
}
