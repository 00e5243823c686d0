/*
 * Holds a data model of cash-out success strings, and its companion adds two helpers on
 * CashOutResponseData. One wraps the cash-out amount in Cents. The other turns the ISO 8601
 * activation date into a weekday name.
 */
package com.ralvorio.cashout.cashouttip.text

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.AHDateISO8601
import com.ralvorio.core.time.DateUtils
import com.ralvorio.datacashout.data.CashOutResponseData
import java.util.Date

class CashOutConfirmationTextUseCase(
    private val dataModel: CashOutSuccessStringsDataModel,
) {

    companion object {
        fun CashOutResponseData.toCents() = Cents(cashOutAmountInCents)

        fun CashOutResponseData.getActivationDayOfWeek(): String {
            val date = Date(AHDateISO8601.parseToMillis(activationDate))

            // "EEEE" yields the full weekday name, formatted in the same time zone the parser
            // uses.
            return DateUtils.dateFormat("EEEE", AHDateISO8601.timeZone).format(date)
        }
    }
}
