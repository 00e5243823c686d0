package com.ralvorio.bankconnection.bankselector.compose

import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel
import com.ralvorio.data.bankconnection.models.BankModel

/**
 * Returns a callback that forwards every tapped bank to viewModel.bankSelected.
 */
internal fun bankClickHandler(viewModel: BankSelectorViewModel): (BankModel) -> Unit = { bank ->
    viewModel.bankSelected(bank)
}
