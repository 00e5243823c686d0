/*
 * Fills all available space with the bottom sheet content, passing a hard-coded pay-period maximum
 * and empty close, FAQ and terms callbacks.
 */
package com.ralvorio.card.screens.howitworks.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun HowRalvoRioCardWorksBottomSheetContent() {
    Box(modifier = Modifier.fillMaxSize()) {
        // Each remembered lambda stays the same instance across recompositions.
        BottomSheetContent(
            cardPayPeriodMax = "$1,500",
            onClosePressed = remember { {} },
            onFAQClicked = remember { {} },
            onTermsClick = remember { {} }
        )
    }
}
