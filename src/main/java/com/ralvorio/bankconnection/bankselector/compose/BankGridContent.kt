package com.ralvorio.bankconnection.bankselector.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.ralvorio.data.bankconnection.models.BankModel

/**
 * Grid content of the bank selector screens: one cell per bank.
 */
fun LazyGridScope.bankGridContent(
    banks: List<BankModel>,
    onBankClick: (BankModel) -> Unit,
) {
    // Cells are addressed by position only. A click resolves banks[index] from the list this grid
    // was built with.
    items(banks.size) { index ->
        BankItem(
            bank = banks[index],
            onClick = { onBankClick(banks[index]) }
        )
    }
}
