package com.ralvorio.ddupgrade.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.util.TransferTipFeesVariant
import com.google.android.gms.internal.mlkit_vision_barcode.w6
import kotlin.collections.dropLast
import kotlin.collections.joinToString

/**
 * Creates a comma/separated string from button name variant.
 * @param isCardSpendIncluded determines whether to add cardSpend as the leading term in the copy
 * @param hasTipsLabel determines whether to add tips to the copy
 * @param hasFeesLabel determines whether to add fees to the copy
 *
 * displayed as: Transfers, tips and fees
 * displayed as: Card spend, transfers, tips and fees
 */
@Composable
fun transfersTipsFeesLabel(
    hasTipsLabel: Boolean,
    hasFeesLabel: Boolean,
    isCardSpendIncluded: Boolean,
    variant: TransferTipFeesVariant,
) = mutableListOf(
    if (isCardSpendIncluded) w6.d(variant.cardSpendLabelRes, currentComposer) else null,
    if (variant.lowercaseTransfers) w6.d(variant.transfersLabelRes, currentComposer).lowercase() else w6.d(variant.transfersLabelRes, currentComposer),
    if (hasTipsLabel) w6.d(R.string.free_instant_transfers_tips_tab_headline, currentComposer) else null,
    if (hasFeesLabel) w6.d(R.string.fees, currentComposer) else null
).filterNotNull().let { list ->
    if (list.size == 1) list[0]
    else "${list.dropLast(1).joinToString(", ")} and ${list.last()}"
}
