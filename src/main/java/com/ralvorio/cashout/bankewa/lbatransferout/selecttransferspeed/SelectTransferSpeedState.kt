/*
 * Parcelable snapshot of the speed screen; options default to empty and the CTA to disabled.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed

import android.os.Parcelable
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SelectTransferSpeedState(
    val footerText: @RawValue AnnotatedString,
    val ctaText: String,
    val transferSpeedOptions: List<TransferSpeedOptionModel> = emptyList(),
    val selectedOption: Int,
    val isDebitCardBeingVerified: Boolean,
    val isDebitCardRejected: Boolean,
    val isCtaEnabled: Boolean = false,
) : Parcelable
