/*
 * Previews the debit card upsell bottom sheet with a sheet state built as DSSheet.State(true) and
 * an empty callback. Only the card brand and last four are set in the view state, so every other
 * field keeps its default.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.lightningspeed.viewmodel.DebitCardInfo
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewState

@Preview
@Composable
fun DebitCardUpsellPreview() {
    val sheetState = DSSheet.State(true)
    val state = UnifiedDebitCardViewState(
        debitCardInfo = DebitCardInfo(cardBrand = "Chase", lastFour = "1234")
    )

    DebitCardUpsellBottomSheet(
        state,
        sheetState,
        {}
    )
}
