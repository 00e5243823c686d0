/*
 * Holds a composable that fills its box with the payment bottom sheet, passing a remembered no-op
 * close callback so the same lambda is reused on recomposition.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.howpaymentworks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal val howPaymentWorksBottomSheetLambda: @Composable () -> Unit = {
    Box(Modifier.fillMaxSize()) {
        HowPaymentWorksBottomSheetView(onClosePress = remember { {} })
    }
}
