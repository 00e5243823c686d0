/*
 * Holds the display state of one history list cell and turns it into text: signed money amounts,
 * card and reference labels filled from templates, and several date formats. Most date getters
 * check hasItemDate first and return "TBD" (or an empty string) when the item date is zero. A cell
 * can be built empty, from a calendar event, or from a parcel. writeToParcel must write fields in
 * exactly the order the parcel constructor reads them back.
 */
package com.landemex.ui.adapters

import android.os.Parcel
import android.os.Parcelable

import com.landemex.models.datamodel.AHGlobals
import com.landemex.models.datamodel.HistoryViewModel
import com.ralvorio.core.time.AHDateISO8601.getMDFromDateAdjusted
import com.ralvorio.core.time.AHDateISO8601.getMMDDYYYY_fromIDateAdjusted
import com.ralvorio.core.time.AHDateISO8601.getMMMMd_yyFromDateAdjusted
import com.ralvorio.core.time.AHDateISO8601.getMMMd_fromIDateAdjusted
import com.ralvorio.core.time.AHDateISO8601.getMMMdyyyy_fromIDateAdjusted
import com.ralvorio.core.time.AHDateISO8601.getWeekdayShortFromDateAdjusted
import com.ralvorio.core.time.AHDateISO8601.getWeekday_fromDateAdjusted
import com.landemex.util.formatMoney
import com.welmetor.swagger.model.FundsTransferMethod
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.CalendarEvent
import com.google.gson.reflect.TypeToken

import java.math.BigDecimal
import java.util.Date
import java.util.Locale

import kotlin.math.abs

open class HistoryCellViewModel: Parcelable {

    /**
     * Signed amount whose sign decides the text form in mainAmountText; it is parcelled as a plain
     * Int.
     */
    var mainAmount = 0
    open val typeLabel = ""
    open val descriptionText = ""
    open val detailsDescriptionText = ""
    open val isEarningsCell = false
    open val lastUpdatedText = ""
    /**
     * Timestamp in milliseconds, handed to Date through toLong; zero means the cell has no date.
     */
    var itemDate: BigDecimal = BigDecimal.ZERO
    var itemType: CalendarEvent.ItemType? = null
    var isEmptyMessage = false
    var isLoadingCell = false
    open val isExpressCell = false
    var showSideDate = false

    var calendarEvent: CalendarEvent? = null
    var fundsTransferMethod: FundsTransferMethod? = null

    /**
     * Negative amounts are formatted from their absolute value with a leading minus, so -1250
     * becomes "-" followed by the text for 1250; zero and positive values go straight to
     * formatMoney.
     */
    val mainAmountText: String
        get() = if (mainAmount < 0) "-$mainAmountAbsoluteValueText" else mainAmount.formatMoney(true)

    val mainAmountAbsoluteValueText: String
        get() = abs(mainAmount).formatMoney(true)

    val lastFourLabel: String
        get() {
            // Fills the card template with this cell's typeLabel, which subclasses may override,
            // plus the method's network name and last four digits; with no funds transfer method
            // the label is empty.
            fundsTransferMethod?.run {
                return HistoryViewModel.formatCardInfo
                        .replace("{transactionType}", typeLabel)
                        .replace("{networkName}", networkName)
                        .replace("{lastFour}", lastFour)
            }

            return ""
        }

    val referenceInfoLabel: String
        get() {
            // Uses the same template approach for the reference line, and also replaces the
            // company name placeholder key with the company name.
            fundsTransferMethod?.run {
                return HistoryViewModel.formatReferenceInfo
                        .replace("{networkName}", networkName)
                        .replace("{referenceId}", partnerTransactionId)
                        .replace("{fundsTransferId}", fundsTransferId)
                        .replace(AHGlobals.formatKeyCompanyName, AHGlobals.companyName)
            }

            return ""
        }

    val mMDDYYYYDateText: String get() = if (hasItemDate()) {
        getMMDDYYYY_fromIDateAdjusted(Date(itemDate.toLong()))
    } else {
        TBD
    }

    val sideDateText: String
        get() = if (hasItemDate()) {
            getMDFromDateAdjusted(Date(itemDate.toLong()))
        } else {
            TBD
        }

    /**
     * includeYear chooses the form with a year or the month-and-day-only form; without a date the
     * result is TBD.
     */
    open fun getDateText(includeYear: Boolean): String {
        return if (hasItemDate()) {
            val date = Date(itemDate.toLong())
            if (includeYear) {
                getMMMdyyyy_fromIDateAdjusted(date)
            } else {
                getMMMd_fromIDateAdjusted(date)
            }
        } else {
            TBD
        }
    }

    val sideWeekdayText: String
        get() = if (hasItemDate()) {
            // Short weekday, upper-cased in the device locale; a missing date gives an empty
            // string here rather than TBD.
            getWeekdayShortFromDateAdjusted(Date(itemDate.toLong())).uppercase(Locale.getDefault())
        } else {
            ""
        }


    constructor() {}

    /**
     * Copies the date and type out of the event so the getters work from fields; mainAmount and
     * the flags keep their defaults.
     */
    constructor(calendarEvent: CalendarEvent) {
        this.calendarEvent = calendarEvent
        this.itemDate = calendarEvent.itemDate
        this.itemType = calendarEvent.itemType
    }

    /**
     * Reads fields in the same order writeToParcel writes them. The item type comes back by
     * ordinal, so reordering the enum constants changes which type a stored ordinal maps to. The
     * event and transfer method travel as serialized strings.
     */
    constructor(source: Parcel) {
        mainAmount = source.readInt()
        itemDate = BigDecimal(source.readLong())
        itemType = CalendarEvent.ItemType.values()[source.readInt()]
        isEmptyMessage = source.readByte() == 1.toByte()
        isLoadingCell = source.readByte() == 1.toByte()
        showSideDate = source.readByte() == 1.toByte()
        calendarEvent = ApiModule.serializer.deserialize(source.readString(), object: TypeToken<CalendarEvent>(){}.type)
        fundsTransferMethod = ApiModule.serializer.deserialize(source.readString(), object: TypeToken<FundsTransferMethod>(){}.type)
    }

    open fun hasItemDate(): Boolean {
        // Uses compareTo rather than equals, so a zero at any scale, such as 0.00, also counts as
        // no date.
        return BigDecimal.ZERO.compareTo(itemDate) != 0
    }

    /**
     * Creates the label for showing when an Activation Date is before/ after a morning evaluation
     */
    fun getActivationDateMorningLabel(itemDate: BigDecimal, isMorning: Boolean): String {
        // Returns empty when this cell has no date; otherwise the weekday of the itemDate argument
        // fills the morning or evening template.
        return if (hasItemDate()) {
            if (isMorning) {
                HistoryViewModel.formatActivationDateMorning.replace("{weekDay}", getWeekday_fromDateAdjusted(Date(itemDate.toLong())))
            } else {
                HistoryViewModel.formatActivationDateEvening.replace("{weekDay}", getWeekday_fromDateAdjusted(Date(itemDate.toLong())))
            }
        } else ""
    }
    
    val listHeaderDateString: String get() = if (hasItemDate()) {
        getMMMMd_yyFromDateAdjusted(Date(itemDate.toLong()))
    } else {
        TBD
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mainAmount)
        // Any fractional milliseconds are dropped here, so an itemDate of 1.7 comes back from the
        // parcel as 1.
        dest.writeLong(itemDate.toLong())
        // Throws if itemType is null, so every cell that is parcelled needs a type.
        dest.writeInt(requireNotNull(itemType?.ordinal))
        dest.writeByte((if (isEmptyMessage) 1 else 0).toByte())
        dest.writeByte((if (isLoadingCell) 1 else 0).toByte())
        dest.writeByte((if (showSideDate) 1 else 0).toByte())
        dest.writeString(ApiModule.serializer.serialize(calendarEvent))
        dest.writeString(ApiModule.serializer.serialize(fundsTransferMethod))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val TBD = "TBD" // TODO define this in a proper Strings resource

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryCellViewModel> = object : Parcelable.Creator<HistoryCellViewModel> {
            override fun createFromParcel(source: Parcel): HistoryCellViewModel {
                return HistoryCellViewModel(source)
            }

            override fun newArray(size: Int): Array<HistoryCellViewModel?> {
                return arrayOfNulls<HistoryCellViewModel?>(size)
            }
        }
    }
}
