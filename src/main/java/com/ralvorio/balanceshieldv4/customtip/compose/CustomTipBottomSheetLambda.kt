/*
 * Renders BashSimpleTipBottomSheetView with fixed sample text, a 1500-cent limit and callbacks
 * that do nothing.
 */
package com.ralvorio.balanceshieldv4.customtip.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ralvorio.balanceshieldv4.customtip.model.BashCustomTipUiState
import com.ralvorio.design_system.components.containers.sheet.DSSheet

@Composable
fun CustomTipBottomSheetLambda() {
    val sheetState = DSSheet.State(showing = true)
    // 1500 cents is $15, the same amount the error text names.
    val uiState = BashCustomTipUiState(
        title = "Your tips make a difference",
        description = "Acme is supported by your generosity. Tips keep us running for members like you.",
        primaryCtaText = "Add tip",
        maxAllowedAmountInCents = 1500,
        maxAmountErrorDescription = "Max tip is \$15. Thank you"
    )
    // Kind 0 casts each event to Int and ignores it, and remember keeps one instance across
    // recompositions.
    val handleEvent = remember { SemanticsSetupLambda(0) }
    val requestFocusFromVoiceOver = remember { {} }
    BashSimpleTipBottomSheetView(
         sheetState = sheetState,
         uiState = uiState,
         handleEvent = handleEvent,
         requestFocusFromVoiceOver = requestFocusFromVoiceOver
     )
}
