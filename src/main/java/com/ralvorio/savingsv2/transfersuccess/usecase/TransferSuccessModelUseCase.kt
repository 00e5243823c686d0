/*
 * Builds the success-screen model after a jar transfer. The UI transfer type is mapped to the
 * domain type and passed with the jar id and amount to CalculateTransferDetailsUseCase, whose
 * result supplies the detail list and the next-transfer detail. The transfer date is then
 * formatted with an English ordinal suffix, and title, message and legal text are taken from the
 * config vars. Only a success Result is ever built here; any exception from these calls propagates
 * to the caller.
 */
package com.ralvorio.savingsv2.transfersuccess.usecase

import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.usecases.CalculateTransferDetailsUseCase
import com.ralvorio.kmp.savingsv2.utils.toDisplayString
import com.ralvorio.savingsv2.transfersuccess.compose.TransferSuccessModel
import com.ralvorio.savingsv2.transfersuccess.config.TransferSuccessConfigVars
import com.ralvorio.savingsv2.transfersuccess.model.TransferType
import com.ralvorio.savingsv2.transfersuccess.model.toDomainTransferType
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class TransferSuccessModelUseCase(
    private val configVars: TransferSuccessConfigVars,
    private val calculateTransferDetailsUseCase: CalculateTransferDetailsUseCase,
) {
    suspend fun buildModel(
        jarId: String,
        jarName: String,
        amountInCents: Int,
        accountInfo: AccountInfo,
        transferType: TransferType,
        transferDate: LocalDate,
    ): Result<TransferSuccessModel> {
        val domainTransferType = transferType.toDomainTransferType()
        // Destructuring takes the first two components of the execute result, in that order.
        val (nextTransferDetail, transferDetails) = calculateTransferDetailsUseCase.execute(
            jarId,
            amount = Money.Cents(amountInCents),
            type = domainTransferType
        )

        val title = configVars.getTitle(transferType)
        // The pattern uses the default locale. For example, 2 July on a Tuesday gives "Tuesday,
        // July 2", and the suffix below makes it "Tuesday, July 2nd".
        val formattedDate = DateTimeFormatter.ofPattern("EEEE, MMMM d").format(transferDate)
        val dayOfMonth = transferDate.dayOfMonth
        // Days 11 to 13 always take "th"
        val ordinalSuffix = if (dayOfMonth in 11..13) {
            "th"
        } else {
            // The last digit picks the suffix: 21 gives "st", 22 gives "nd", 23 gives "rd", and 30
            // gives "th"; 11 to 13 are caught above, so 12 never becomes "12nd".
            when (dayOfMonth % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }

        // Both subtotalFormatted and transferAmount come from nextTransferDetail.amount. The legal
        // text starts its builder with the first item, and each later item is appended with
        // default style and a no-op click; an empty legal list throws at index 0.
        return Result.success(
            TransferSuccessModel(
                transferDetails = transferDetails,
                title = title,
                description = configVars.buildMessage(
                    transferType = transferType,
                    accountInfo = accountInfo,
                    transferDate = formattedDate + ordinalSuffix,
                    subtotalFormatted = nextTransferDetail.amount.toDisplayString(),
                    jarName = jarName,
                    transferAmount = nextTransferDetail.amount
                ),
                legal = configVars.getLegalText5().let { legalText ->
                    legalText.subList(1, legalText.size)
                        .fold(legalText[0].rawBuilder()) { acc, item ->
                            acc.appendWithDefaultStyle(item, onClick = {})
                        }
                        .build()
                },
                total = nextTransferDetail
            )
        )
    }
}
