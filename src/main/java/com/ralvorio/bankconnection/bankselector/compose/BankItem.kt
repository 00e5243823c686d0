package com.ralvorio.bankconnection.bankselector.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.ralvorio.data.bankconnection.models.BankModel
import com.ralvorio.design_system.components.actions.bank_chip.BankChip
import com.ralvorio.design_system.components.actions.bank_chip.DSBankChip
import com.ralvorio.design_system.resources.ofPainter
import com.ralvorio.design_system.theme.DS

/**
 * One cell of the bank grid (bankGridContent): the bank's logo, loaded from its imageUrl, on a
 * filling bank chip that reports the tap.
 */
@Composable
internal fun BankItem(bank: BankModel, onClick: () -> Unit) {
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(bank.imageUrl)
            .crossfade(true)
            .build()
    )
    DS.BankChip(
        properties = DSBankChip.Properties(
            size = DSBankChip.Size.Fill,
            imageData = painter.ofPainter()
        ),
        onClick = onClick
    )
}
