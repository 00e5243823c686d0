/*
 * Composable wrapper that passes its click callback, unchanged, to
 * VerificationRequestParams.CloseIcon and adds nothing else.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.network.nativeapi.model.VerificationRequestParams

@Composable
internal fun AutoPayUpsellV3CloseIconLambda(onClick: () -> Unit) {
    VerificationRequestParams.CloseIcon(onClick)
}
