/*
 * Builds fee display text: free text when the actual fee is zero, and the standard fee shown first
 * when it is needed.
 */
@file:JvmName("FormatLightningSpeedFeeTextUseCaseKt")

package com.ralvorio.cashout.lsfee.data

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

fun formatFeeText(
    standardFee: Cents,
    showFreeText: Boolean,
    freeText: String,
    actualFee: Cents
): LightningSpeedFeeText {
    val finalFeeString =
        if (actualFee.value == 0) freeText
        else actualFee.formatMoney()
    val standardFeeString = standardFee.formatMoney()
    // Example: standard 300, actual 0, showFreeText false. The fees differ, so the text is the
    // formatted 300, a space, then freeText.
    return if (showFreeText || standardFee != actualFee) {
        LightningSpeedFeeText("$standardFeeString $finalFeeString", standardFeeString, finalFeeString)
    } else {
        LightningSpeedFeeText(finalFeeString, null, finalFeeString)
    }
}
