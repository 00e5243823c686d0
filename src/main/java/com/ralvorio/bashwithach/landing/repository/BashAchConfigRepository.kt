/*
 * Contract for turning configured text templates into landing-screen strings with bank details and
 * amounts, and for listing transfer options, optionally flagged with a pending fee.
 */
package com.ralvorio.bashwithach.landing.repository

import com.ralvorio.bashwithach.landing.model.BashTransferOption

interface BashAchConfigRepository {
    fun getConfirmationDescriptionWithPlaceholder(
        bankName: String,
        account: String
    ): String

    fun getTransferMethodSectionHeader(
        transferAmount: Int,
        bankName: String,
        account: String
    ): String

    fun getMaxTipAmountErrorDescription(maxTipAmount: Int): String

    fun getTransferOptions(hasPendingFee: Boolean, lsFeeAmount: Int): List<BashTransferOption>
}
