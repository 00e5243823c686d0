package com.ralvorio.manualrestore.payearly.info.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.home.data.base.models.LsPassPromoCardStyle

@Composable
private fun renderPromoCardSurface() {
    // The themed surface fills all available space around the info screen.
    val modifier: Modifier = Modifier.fillMaxSize()
    LsPassPromoCardStyle.ThemedSurface(modifier) {
        renderManualPaymentInfo()
    }
}
