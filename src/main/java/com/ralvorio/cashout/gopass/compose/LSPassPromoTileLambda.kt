/*
 * Composable lambda that shows PromoTile with fixed promotional title and price text, and close
 * and card click handlers that do nothing.
 */
package com.ralvorio.cashout.gopass.compose

import androidx.compose.runtime.Composable

internal val LSPassPromoTileLambda = @Composable {
    PromoTile(title="Unlimited\nLightning Speed\nwith Go Pass",description="Save up to \$3.99 per\ntransfer. Use it as much\nas you need (or want).\n\nJust \$12.99/month, cancel anytime.",onCloseClick={},onPromoCardClick={})
}
