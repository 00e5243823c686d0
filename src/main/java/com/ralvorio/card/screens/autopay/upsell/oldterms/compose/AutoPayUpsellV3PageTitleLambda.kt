/*
 * Parameterless composable wrapper whose only step is a call to Transaction.PageTitle.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.network.nativeapi.model.Transaction

@Composable
internal fun AutoPayUpsellV3PageTitleLambda() {
    Transaction.PageTitle()
}
