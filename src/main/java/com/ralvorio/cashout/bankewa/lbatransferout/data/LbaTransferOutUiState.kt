/*
 * Holds what the transfer-out screen renders, mostly preformatted display strings, with only
 * availableForTransfer kept as Cents.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.data

import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.core.models.Cents

data class LbaTransferOutUiState(
    val depositAccountBalance: String,
    val isLightningSpeedSelected: Boolean,
    val lightningSpeedFee: String,
    val availableForTransfer: Cents,
    val accountDescription: String,
    val transferOutAmount: String,
    val footerText: AnnotatedString,
    val ctaText: String,
    val ctaEnabled: Boolean,
    val isInputEnabled: Boolean,
    val upcomingRestoreDate: Long
)
