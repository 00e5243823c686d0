/*
 * Composable that passes the popularity flag unchanged to MostPopular on
 * TransferOutSuccessViewInput, adding no state.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewInput

@Composable
internal fun MostPopularContent(
    isPopular: Boolean
) {
    TransferOutSuccessViewInput.MostPopular(isPopular)
}
