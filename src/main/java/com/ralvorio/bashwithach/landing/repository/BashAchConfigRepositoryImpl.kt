/*
 * Fills placeholder tokens in configured text templates with bank details and money amounts
 * formatted from cents, and builds transfer options by deserializing a JSON config value. Each
 * method reads its template from the injected config on every call and keeps no state of its own.
 * getTransferOptions also appends a formatted pending-fee note to options of type LS when asked.
 */
package com.ralvorio.bashwithach.landing.repository

import com.ralvorio.balanceshieldv4.data.BashTransferMethod
import com.ralvorio.bashwithach.landing.model.BashTransferOption
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.deserializeOrNull
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.time.DateUtils
import java.time.ZoneOffset

class BashAchConfigRepositoryImpl(
    private val bashConfigVars: BashConfigVars,
    private var serializer: JsonSerializer
) : BashAchConfigRepository {

    override fun getConfirmationDescriptionWithPlaceholder(
        bankName: String,
        account: String
    ): String {
        // Every {ACCOUNT_DESCRIPTION} occurrence becomes the bank name and account joined by a
        // space; a template without the token comes back unchanged.
        return bashConfigVars.coreBalanceShieldConfirmSheetDescriptionWithAch.replace(
            "{ACCOUNT_DESCRIPTION}",
            "$bankName $account"
        )
    }

    override fun getTransferMethodSectionHeader(
        transferAmount: Int,
        bankName: String,
        account: String
    ) = bashConfigVars.coreBalanceShieldTransferMethodSectionHeader
        .replace("{TRANSFER_AMOUNT}", Cents(transferAmount).formatMoney())
        .replace("{BANK_INFO}", "$bankName $account")

    override fun getMaxTipAmountErrorDescription(maxTipAmount: Int) =
        bashConfigVars.coreBalanceShieldSimpleTipMaxAmountErrorDescription.replace(
            "{MAX_TIP_AMOUNT}",
            Cents(maxTipAmount).formatMoney()
        )

    override fun getTransferOptions(hasPendingFee: Boolean, lsFeeAmount: Int): List<BashTransferOption> {
        // A null deserialization result becomes an empty list, so callers get no options rather
        // than an exception.
        val bashTransferMethods = serializer.deserializeOrNull<List<BashTransferOption>>(bashConfigVars.coreBalanceShieldTransferMethodOptions) ?: emptyList()

        // This is built even when hasPendingFee is false; a null formatted cutoff date leaves an
        // empty string in place of the token.
        val pendingFeeDescription = bashConfigVars.coreBalanceShieldPendingFeeDescription.replace(
            "{FEE}",
            Cents(lsFeeAmount).formatMoney()
        ).replace(
            "{CUTOFF_DATE}",
            DateUtils.formatDate(DateUtils.parseDateTime(bashConfigVars.feeCutoffDate, ZoneOffset.UTC)).orEmpty()
        )

        if (hasPendingFee) {
            val achTransferMethod = bashTransferMethods.filter { achTransferMethod ->
                achTransferMethod.type == BashTransferMethod.LS
            }
            achTransferMethod.forEach {
                // The deserialized objects are changed in place, so the returned list holds the LS
                // entries with the appended note and the flag set.
                it.description += " $pendingFeeDescription"
                it.hasPendingFee = true
            }
        }

        return bashTransferMethods
    }
}
