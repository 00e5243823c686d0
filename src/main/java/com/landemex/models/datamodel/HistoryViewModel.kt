package com.landemex.models.datamodel

/**
 * Text templates of the history cells (HistoryCellViewModel): the callers fill the {...} placeholders.
 */
object HistoryViewModel {

    /** Card line of a transfer: {transactionType}, {networkName} and {lastFour} are filled in. */
    val formatCardInfo = "{transactionType} {networkName} ending in {lastFour}"

    /** Reference line of a transfer: {networkName}, {referenceId}, {fundsTransferId} and the company name key are filled in. */
    val formatReferenceInfo = "{networkName} reference ID: {referenceId}\n{companyName} transfer ID: {fundsTransferId}"

    /** Activation date after a morning evaluation: {weekDay} is filled in. */
    val formatActivationDateMorning = "Available {weekDay} morning"

    /** Activation date after an evening evaluation: {weekDay} is filled in. */
    val formatActivationDateEvening = "Available {weekDay} evening"
}
