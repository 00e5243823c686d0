package com.ralvorio.cashout.gopass

import com.ralvorio.cashout.R
import androidx.compose.runtime.Composable

/**
 * Being an object, its property is created once and the same lambda instance is reused at every
 * access.
 */
internal object AutoPayPromoCardPreviewHolder {

    // Sample content showing the AutoPay promo card with no-op callbacks.
    val autoPayPromoCardPreview: @Composable () -> Unit = {
        AutoPayPromoCard(
            titleResId = R.string.home_autopay_coverline_title,
            bodyResId = R.string.home_autopay_coverline_body,
            onCloseClicked = {},
            onPromoCardClicked = {},
        )
    }
}
