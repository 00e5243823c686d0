package com.ralvorio.ddupgrade.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.util.TransferTipFeesVariant
import androidx.compose.ui.res.stringResource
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
    if (isCardSpendIncluded) stringResource(variant.cardSpendLabelRes) else null,
    if (variant.lowercaseTransfers) stringResource(variant.transfersLabelRes).lowercase() else stringResource(variant.transfersLabelRes),
    if (hasTipsLabel) stringResource(R.string.free_instant_transfers_tips_tab_headline) else null,
    if (hasFeesLabel) stringResource(R.string.fees) else null
).filterNotNull().let { list ->
    if (list.size == 1) list[0]
    else "${list.dropLast(1).joinToString(", ")} and ${list.last()}"
}
