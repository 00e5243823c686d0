/*
 * Turns the repaid-cashout map in a PayrollCashoutRepayments into a
 * PayrollCashoutRepaidScreenModel with a summed amount, a one-line summary, one formatted item per
 * cashout and the paycheck date as text. toScreenModel does all the work in a single pass over the
 * map's values. logEvent only adds a source_class attribute to each warning or error before
 * passing it to the logger. An empty map returns a default screen model at once. A missing
 * paycheck date is logged, but a model is still built with an empty date string.
 */
package com.ralvorio.earninpayroll.usecase.impl

import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.earninpayroll.ui.model.PayoutCashoutRepaidTransferItem
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepaidScreenModel
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepayments
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaidScreenModelUseCase
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager

class FetchPayrollCashoutRepaidScreenModelUseCaseImpl(
    private val logger: LoggerManager
) : FetchPayrollCashoutRepaidScreenModelUseCase {

    override fun toScreenModel(
        payrollCashoutRepayments: PayrollCashoutRepayments
    ): PayrollCashoutRepaidScreenModel {
        // Only the map values are used and the transfer GUID keys are dropped, so item order
        // follows the map's iteration order.
        val restoredCashouts = payrollCashoutRepayments.repaidCashouts.values.toList()

        if (restoredCashouts.isEmpty()) {
            logEvent(
                level = LogLevel.Warning,
                cause = IllegalStateException("Repaid cashouts list is empty for payroll cashout repayments"),
                message = "Empty repaid cashouts list for payroll cashout repaid screen model",
                mappingsAndKeys = mapOf("error_code" to "EMPTY_REPAID_CASHOUTS")
            )
            // Nothing below runs on empty input, so no total, description or items are built.
            return PayrollCashoutRepaidScreenModel()
        }

        // Calculate total repaid amount
        val totalAmountRepaid = restoredCashouts.sumOf { it.restoreAmount.value }

        // Build multi-transfer description
        val multiTransferDescription = buildString {
            append("For ")
            append(restoredCashouts.size)
            append(if (restoredCashouts.size == 1) " transfer" else " transfers")
            append(" to ")
            // Bank name and last four come from the first cashout only, so transfers to several
            // accounts still name just one; e.g. two cashouts to "Checking" ending 1234 give "For
            // 2 transfers to Checking 1234".
            append(restoredCashouts.firstOrNull()?.transferredOutBankInfo?.name ?: "")
            append(" ")
            append(restoredCashouts.firstOrNull()?.transferredOutBankInfo?.lastFour ?: "")
        }

        // Map to transfer items
        val items = restoredCashouts.map { cashout ->
            val transferDate = DateUtils.formatDate(
                cashout.createdAtDate
            ).orEmpty()

            val amount = formatMoney(cashout.restoreAmount)
            val tipAmount = cashout.tipAmount
            val feeAmount = cashout.feeAmount

            // Build fee/tip text
            val tipText = if (tipAmount.value > 0) {
                "${formatMoney(tipAmount)} tip"
            } else null

            // Zero or negative tip and fee amounts produce no text, and neither part of the line
            // is shown.
            val feeText = if (feeAmount.value > 0) {
                "${formatMoney(feeAmount)} Lightning Speed Fee"
            } else null

            // When both are positive, the tip comes first, joined by " + ". When neither is, the
            // item gets an empty string rather than null.
            val feeOrTipText = when {
                tipText != null && feeText != null -> "$tipText + $feeText"
                tipText != null -> tipText
                feeText != null -> feeText
                else -> ""
            }

            PayoutCashoutRepaidTransferItem(
                date = transferDate,
                amount = amount,
                tipAndFees = feeOrTipText
            )
        }

        val paycheckDate = payrollCashoutRepayments.checkDate

        // A null check date becomes an empty string here, so the screen shows no date instead of
        // failing.
        val paycheckDateString = paycheckDate?.format(DateUtils.formatter.value).orEmpty()

        // This is logged after formatting, so the model is still returned; it uses Error level,
        // while an empty cashout list is only a Warning.
        if (paycheckDate == null) {
            logEvent(
                level = LogLevel.Error,
                cause = IllegalStateException("Paycheck date is null for payroll cashout repayments"),
                message = "Missing paycheck date for payroll cashout repaid screen model",
                mappingsAndKeys = mapOf("error_code" to "MISSING_PAYCHECK_DATE")
            )
        }

        // The total adds the raw restoreAmount values before wrapping them once in Cents, e.g.
        // 1500 and 2500 become Cents(4000) before formatting.
        return PayrollCashoutRepaidScreenModel(
            summaryAmount = formatMoney(Cents(totalAmountRepaid)),
            summaryDescription = multiTransferDescription,
            transferItems = items,
            paycheckDate = paycheckDateString
        )
    }

    private fun logEvent(
        level: LogLevel,
        cause: IllegalStateException,
        message: String,
        mappingsAndKeys: Map<String, String>
    ) {
        // source_class names the interface, not this implementation. In the merge below, a caller
        // key with the same name overrides it, because the right-hand map of plus wins.
        val defaultMappingsAndKeys = mapOf(
            "source_class" to FetchPayrollCashoutRepaidScreenModelUseCase::class.simpleName
        )

        logger.logWithCauseAndDefaults(
            level = level,
            cause = cause,
            message = message,
            defaultAttributes = defaultMappingsAndKeys + mappingsAndKeys
        )
    }

    companion object
}
