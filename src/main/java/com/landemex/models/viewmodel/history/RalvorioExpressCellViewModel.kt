/*
 * Builds an express summary cell. The constructor decodes the event's item data into an
 * ExpressSummaryItem and copies its source, destination, cent amounts, dates and restore status
 * into fields. The formatted properties derive display text on each read: amounts without cents,
 * and dates as month and day, with null or zero dates shown as empty.
 */
package com.landemex.models.viewmodel.history

import com.landemex.ui.adapters.HistoryCellViewModel
import com.ralvorio.core.time.AHDateISO8601
import com.landemex.util.formatMoney
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.CalendarEvent
import com.welmetor.swagger_v2.model.ExpressSummaryItem
import java.math.BigDecimal
import java.util.Date

class RalvorioExpressCellViewModel : HistoryCellViewModel {
    override val isExpressCell = true

    // ***********************************
    // ExpressCell
    // ***********************************
    var directDepositSource = ""
    var destinationAccount = ""
    /**
     * Amounts are in cents and may become null from the summary; the 0 defaults hold only until
     * the constructor assigns them.
     */
    var directDepositAmount: Int? = 0

    var paycheckRemainder: Int? = 0

    private var directDepositDate: BigDecimal? = null
    var paidToRalvorioAmount: Int? = 0
    private var restoreDate: BigDecimal? = null

    var restoreStatus: ExpressSummaryItem.RestoreStatus? =  null

    /**
     * A null amount gives null text here, whereas addSignToAmount returns an empty string.
     */
    val paycheckRemainderText: String?
        get() = paycheckRemainder?.formatMoney(showCents = false)
    val directDepositAmountText: String?
        get() = directDepositAmount?.formatMoney(showCents = false)
    val directDepositDateFormatted: String
        get() = formatDate(directDepositDate)
    val restoreDateFormatted: String
        get() = formatDate(restoreDate)
    val itemDateFormatted: String
        get() = formatDate(itemDate)

    private fun formatDate(date: BigDecimal?): String {
        // compareTo ignores scale, so both 0 and 0.00 count as no date.
        if (date == null || BigDecimal.ZERO.compareTo(date) == 0) {
            return ""
        }
        return AHDateISO8601.getMDFromDateAdjusted(Date(date.toLong()))
    }

    constructor(item: CalendarEvent) : super(item) {
        // No exception is caught here, so a decoding failure leaves the constructor.
        val summary = ApiModule.serializer.deserialize(item.itemData,
            ExpressSummaryItem::class.java) as ExpressSummaryItem

        // Text fields fall back to empty strings, while amounts, dates and status keep nulls.
        directDepositSource = summary.directDepositSource ?: ""
        destinationAccount = summary.destinationAccountDescription ?: ""
        directDepositAmount = summary.directDepositAmountCents
        directDepositDate = summary.directDepositDate
        paidToRalvorioAmount = summary.paidToRalvorioAmountCents
        restoreDate = summary.restoreDate
        restoreStatus = summary.restoreStatus
        paycheckRemainder = summary.paycheckRemainderAmountCents
    }

    fun addSignToAmount(sign: String, value: Int?): String {
        // Null gives an empty string; otherwise the sign goes directly before the formatted
        // amount, with no space.
        return if (value == null) {
            ""
        } else sign + value.formatMoney(showCents = false)
    }
}
