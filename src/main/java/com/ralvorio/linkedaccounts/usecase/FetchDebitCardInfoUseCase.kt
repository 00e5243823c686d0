/*
 * Fetches debit card settings from the lightning-speed repository and maps them to the
 * DebitCardInfo the linked accounts screen displays. invoke makes the call and turns any thrown
 * exception into a Result.Failure, while buildCardInfo does the mapping: it derives a CardStatus
 * from the card state, activity, verification and expiry measured against the injected clock, then
 * builds the name, subtext and card type from that status. A repository Try.Failure is not an
 * exception here; it still yields Result.Success carrying an ERROR status.
 */
package com.ralvorio.linkedaccounts.usecase

import androidx.annotation.VisibleForTesting
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel.CardStatusModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel.CardTypeModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor
import com.ralvorio.linkedaccounts.ui.model.CardStatus
import com.ralvorio.linkedaccounts.ui.model.CardType
import com.ralvorio.linkedaccounts.ui.model.DebitCardInfo
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlin.coroutines.cancellation.CancellationException

class FetchDebitCardInfoUseCase(
    private val lightningSpeedRepository: LightningSpeedRepository,
    private val clockProvider: ClockProvider,
    private val monitor: LinkedAccountsMonitor,
) {
    /**
     * Retrieves debit card information and maps it to a domain model.
     */
    suspend operator fun invoke(): Result<DebitCardInfo> {
        return try {
            val debitCardModel = lightningSpeedRepository.fetchSettings()
            val debitCardInfo = buildCardInfo(debitCardModel)
            Result.Success(debitCardInfo)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only a fixed message is reported; the exception itself is handed to the returned
            // RalvorioException.
            monitor.reportError(
                errorMessage = "Exception occurred while fetching debit card info",
                sourceClass = "FetchDebitCardInfoUseCase",
            )
            Result.Failure(RalvorioException("Failed to fetch debit card info", e))
        }
    }

    /**
     * Maps debit card model to domain UI model.
     */
    @VisibleForTesting
    internal fun buildCardInfo(debitCardModel: Try<DebitCardResponseModel>): DebitCardInfo {
        return when (debitCardModel) {
            is Try.Success -> {
                val debitCardResponse = debitCardModel.value

                val cardStatus =
                    if (debitCardResponse == null) {
                        CardStatus.EMPTY
                    } else {
                        when (debitCardResponse.cardStatus) {
                            CardStatusModel.NoCard -> CardStatus.EMPTY
                            // An approved card counts as usable only when it is both active and
                            // verified; otherwise it is reported and shown as ERROR.
                            CardStatusModel.Approved -> {
                                if (debitCardResponse.active && debitCardResponse.isVerified) {
                                    val today = LocalDate.now(clockProvider.clock())
                                    // Expiry is taken as the last day of the card's expiration
                                    // month, so a card stays valid through that whole month.
                                    val expirationDate =
                                        YearMonth
                                            .of(debitCardResponse.expirationYear, debitCardResponse.expirationMonth)
                                            .atEndOfMonth()
                                    val daysUntilExpiry = ChronoUnit.DAYS.between(today, expirationDate)
                                    // Thresholds are in days from today to that last day: 20 gives
                                    // LINKED, 14 down to 0 gives EXPIRING_SOON (the last day
                                    // itself is 0), and -1 or less gives EXPIRED.
                                    when {
                                        daysUntilExpiry < 0L -> CardStatus.EXPIRED
                                        daysUntilExpiry <= 14L -> CardStatus.EXPIRING_SOON
                                        else -> CardStatus.LINKED
                                    }
                                } else {
                                    monitor.reportError(
                                        errorMessage = "Card status ERROR",
                                        sourceClass = "FetchDebitCardInfoUseCase",
                                    )
                                    CardStatus.ERROR
                                }
                            }
                            CardStatusModel.Pending -> CardStatus.PENDING
                            CardStatusModel.Rejected, CardStatusModel.Error -> CardStatus.ERROR
                            // A missing status in the response is treated the same as having no
                            // card.
                            null -> CardStatus.EMPTY
                        }
                    }
                // The label begins with four asterisks followed by lastFour, whatever the status.
                val cardLabel = "Debit card ending in ****${debitCardResponse.lastFour}"

                val subtextLabel =
                    when (cardStatus) {
                        // Month and year are inserted as plain numbers, so month 3 appears
                        // unpadded before the slash.
                        CardStatus.LINKED -> "Exp ${debitCardResponse.expirationMonth}/${debitCardResponse.expirationYear}"
                        CardStatus.EXPIRED -> "Expired"
                        CardStatus.PENDING -> "Pending approval"
                        // The day count is recomputed with the same rule as the status check, so
                        // EXPIRING_SOON with 9 days left gives "Expiring in 9 days", and on the
                        // last day of the month it reads "Expiring in 0 days".
                        CardStatus.EXPIRING_SOON -> {
                            val today = LocalDate.now(clockProvider.clock())
                            val expirationDate =
                                YearMonth.of(debitCardResponse.expirationYear, debitCardResponse.expirationMonth)
                                    .atEndOfMonth()
                            val daysUntilExpiry = ChronoUnit.DAYS.between(today, expirationDate)
                            "Expiring in $daysUntilExpiry days"
                        }
                        else -> ""
                    }

                // cardType stays null when the response carries no card type; each model value
                // maps one-to-one to the UI enum.
                val cardType =
                    debitCardResponse.cardType?.let {
                        when (it) {
                            CardTypeModel.NOCARD -> CardType.NOCARD
                            CardTypeModel.AMEX -> CardType.AMEX
                            CardTypeModel.DISCOVER -> CardType.DISCOVER
                            CardTypeModel.JCB -> CardType.JCB
                            CardTypeModel.MASTERCARD -> CardType.MASTERCARD
                            CardTypeModel.VISA -> CardType.VISA
                            CardTypeModel.OTHER -> CardType.OTHER
                        }
                    }

                DebitCardInfo(
                    cardStatus = cardStatus,
                    debitCardName = cardLabel,
                    debitCardExpiration = subtextLabel,
                    debitCardType = cardType,
                )
            }
            is Try.Failure -> {
                val reason = debitCardModel.exception
                monitor.reportError(
                    errorMessage = "Lightning speed repository failure",
                    sourceClass = "FetchDebitCardInfoUseCase",
                )
                // Apart from the ERROR status, every other DebitCardInfo field is left to the
                // constructor's defaults.
                DebitCardInfo(
                    cardStatus = CardStatus.ERROR,
                )
            }
        }
    }

    companion object
}
