package com.ralvorio.promotions.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The loading placeholder of a promotion card; the caller's modifier places it.
 */
@Composable
internal fun PromoLoadingCard(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        PromoLoadingCardContent()
    }
}
