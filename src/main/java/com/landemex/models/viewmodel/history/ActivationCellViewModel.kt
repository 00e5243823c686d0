/*
 * Turns one cashout activation calendar event into a history-list row model. The first constructor
 * parses the event's JSON item data as an ActivationResponse and copies the amounts, arrival time,
 * origin, dates and cashout progress into fields. The Parcel constructor rebuilds the same fields
 * in the order writeToParcel wrote them. The text getters pick HistoryViewModel labels from those
 * fields, and cancelActivation calls the cancel endpoint on a main-thread coroutine, reporting
 * through whichever Listener was set beforehand.
 */
package com.landemex.models.viewmodel.history

import android.os.Parcel
import android.os.Parcelable

import com.landemex.models.datamodel.HistoryViewModel
import com.landemex.ui.adapters.HistoryCellViewModel
import com.ralvorio.core.time.AHDateISO8601
import com.landemex.util.formatMoney
import com.welmetor.swagger.api.JsonUtilNativeAPI
import com.welmetor.swagger.model.ActivationCashoutProgress
import com.welmetor.swagger.model.ActivationResponse
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.CalendarEvent
import com.ralvorio.core.exceptions.RalvorioException

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ActivationCellViewModel : HistoryCellViewModel {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later cancelActivation
     * calls can still start, and Dispatchers.Main delivers listener callbacks on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Created on first use, so rows that never cancel never fetch the API client.
     */
    private val api: NativeApi by lazy { ApiModule.getNativeApi() }
    /**
     * Set through setListener; while it is null, cancel results are dropped.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onCancelCashoutSuccess()
        fun onError(exception: RalvorioException)
    }

    var activationGuid: String? = null
        private set
    private var tipAmount: Int? = null
        private set(value) {
            field = value
        }
    private var arrivalTime: ActivationResponse.ArrivalTimeEnum? = null
    /**
     * Stays false when the response leaves isCancellable null.
     */
    var isCancellable = false
        private set(value) {
            field = value
        }
    private var originType: ActivationResponse.ActivationOriginTypeEnum? = null
        private set(value) {
            field = value
        }
    var createdDateString: String? = null
        private set(value) {
            field = value
        }
    private var postDateString: String? = null
        private set(value) {
            field = value
        }
    private var lastUpdatedString: String? = null
        private set(value) {
            field = value
        }
    var activationCashoutProgress: ActivationCashoutProgress.CashoutProgressEnum? = null
        private set(value) {
            field = value
        }

    val debitDetailsDateText: String
        get() = super.getDateText(true)
    /**
     * A null tip shows as a zero amount rather than blank, since null becomes 0 before
     * formatMoney(true).
     */
    val tipAmountText: String
        get() = (tipAmount ?: 0).formatMoney(true)

    constructor(item: CalendarEvent) : super(item) {
        // The result is cast with as, which throws if the deserializer returns anything other than
        // an ActivationResponse.
        val resp = JsonUtilNativeAPI.deserializeToObject(
            item.itemData,
            ActivationResponse::class.java
        ) as ActivationResponse
        activationGuid = resp.publicActivationGuid
        tipAmount = resp.tipCents
        mainAmount = resp.cashoutAmountCents
        arrivalTime = resp.arrivalTime
        if (resp.isCancellable != null) {
            isCancellable = resp.isCancellable!!
        }
        // A missing origin defaults to UserInitiated, which getTypeLabel maps to the plain cashout
        // label.
        originType =
            resp.activationOriginType ?: ActivationResponse.ActivationOriginTypeEnum.UserInitiated
        createdDateString =
            AHDateISO8601.getMMMd_fromIDate(Date(AHDateISO8601.getDateFromStringAdjusted(resp.createdOn)))
        // Without an activation date the post date is empty, so every getPostDateText branch that
        // returns it gives empty text.
        postDateString = if (resp.activationDate != null) {
            AHDateISO8601.getMMMd_fromIDateAdjusted(Date(AHDateISO8601.getDateFromStringAdjusted(resp.activationDate)))
        } else ""
        fundsTransferMethod = resp.fundsTransferMethod
        val cashoutProgress = resp.cashoutProgress

        // With no progress block, lastUpdatedString and activationCashoutProgress stay null, and
        // getLastUpdatedText turns the former into an empty string.
        if (cashoutProgress != null) {
            // updatedDate is converted with toLong and treated as epoch milliseconds before
            // formatting.
            lastUpdatedString =
                if (cashoutProgress.updatedDate != null) "Last updated: " + AHDateISO8601.getMMddYYHmmaaaZFromIDate(
                    Date(cashoutProgress.updatedDate.toLong())
                ) else ""
            activationCashoutProgress =
                cashoutProgress.cashoutProgress
        }
    }

    override fun getLastUpdatedText(): String {
        return lastUpdatedString ?: ""
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getTypeLabel(): String {
        // Any other origin, including null, falls back to the cashout label.
        return when (originType) {
            ActivationResponse.ActivationOriginTypeEnum.UserInitiated -> HistoryViewModel.cashoutTypeLabel
            ActivationResponse.ActivationOriginTypeEnum.BalanceShieldInitiated -> HistoryViewModel.balanceShieldCashout
            ActivationResponse.ActivationOriginTypeEnum.RepeatActivationInitiated -> HistoryViewModel.repeatCashout
            else -> HistoryViewModel.cashoutTypeLabel
        }
    }

    /**
     * The description hides the old date, so ActivationDate, null and unmatched arrival times all
     * give an empty description.
     */
    override fun getDescriptionText(): String {
        return getPostDateText(false)
    }

    fun setArrivalTime(arrivalTime: ActivationResponse.ArrivalTimeEnum) {
        this.arrivalTime = arrivalTime
    }

    /* Get specific copy depending on the cashout arrival time */
    fun getPostDateText(showOldDate: Boolean): String {
        val postDate = postDateString ?: ""
        var postDateText = ""
        // For example, a null arrivalTime with showOldDate false gives an empty string, and with
        // true gives the stored post date.
        if (arrivalTime == null) return if (!showOldDate) "" else postDate

        when (arrivalTime) {
            ActivationResponse.ArrivalTimeEnum.Immediate -> return HistoryViewModel.arrivalTimeImmediate
            ActivationResponse.ArrivalTimeEnum.NextDayMorning -> return HistoryViewModel.arrivalTimeNextDayMorning
            ActivationResponse.ArrivalTimeEnum.NextDayEvening -> return HistoryViewModel.arrivalTimeNextDayEvening
            ActivationResponse.ArrivalTimeEnum.SameDayEvening -> return HistoryViewModel.arrivalTimeSameDayEvening
            // Both activation-date cases pass the superclass itemDate to
            // getActivationDateMorningLabel and differ only in the flag: true here, false for the
            // evening case.
            ActivationResponse.ArrivalTimeEnum.ActivationDateMorning -> return getActivationDateMorningLabel(
                itemDate, true
            )
            ActivationResponse.ArrivalTimeEnum.ActivationDateEvening -> return getActivationDateMorningLabel(
                itemDate, false
            )
            ActivationResponse.ArrivalTimeEnum.ActivationDate -> {
                postDateText = if (showOldDate) postDate else ""
                return postDateText
            }
            else -> if (!showOldDate) {
                return ""
            }
        }

        postDateText = postDate
        return postDateText
    }

    /**
     * Uses the argument as given, not the activationGuid property, and returns before the network
     * result arrives.
     */
    fun cancelActivation(activationGuid: String) {
        scope.launch {
            when (val response = api.cancelActivation(activationGuid)) {
                is ApiResponse.Success -> listener?.onCancelCashoutSuccess()
                is ApiResponse.Error -> listener?.onError(response.error)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Superclass fields go first because the Parcel constructor calls super(source) before
        // reading these.
        super.writeToParcel(dest, flags)
        dest.writeString(activationGuid)
        dest.writeInt(tipAmount ?: 0)
        // A null tip is written as 0 and other null enums as ordinal 0, so after a round trip they
        // come back as 0 and the first constant; a null arrivalTime is written as -1 and comes back
        // null. Enums travel by ordinal, so reordering their constants
        // changes what a parcel decodes to.
        dest.writeInt(arrivalTime?.ordinal ?: -1)
        dest.writeByte((if (isCancellable) 1 else 0).toByte())
        dest.writeInt(originType?.ordinal ?: 0)
        dest.writeString(createdDateString)
        dest.writeString(postDateString)
        dest.writeString(lastUpdatedString)
        dest.writeInt(activationCashoutProgress?.ordinal ?: 0)
    }

    /**
     * Reads must mirror writeToParcel's order and types exactly, or every later field is decoded
     * from the wrong bytes.
     */
    constructor(source: Parcel) : super(source) {
        activationGuid = source.readString()
        tipAmount = source.readInt()
        // getOrNull maps the -1 written for a null arrival time back to null, whereas originType
        // and progress use plain indexing, which throws on an out-of-range ordinal.
        arrivalTime = ActivationResponse.ArrivalTimeEnum.values().getOrNull(source.readInt())
        isCancellable = source.readByte().toInt() == 1
        originType = ActivationResponse.ActivationOriginTypeEnum.values()[source.readInt()]
        createdDateString = source.readString()
        postDateString = source.readString()
        lastUpdatedString = source.readString()
        activationCashoutProgress = ActivationCashoutProgress.CashoutProgressEnum.values()[source.readInt()]
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationCellViewModel> =
            object : Parcelable.Creator<ActivationCellViewModel> {
                override fun createFromParcel(source: Parcel): ActivationCellViewModel {
                    return ActivationCellViewModel(source)
                }

                override fun newArray(size: Int): Array<ActivationCellViewModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
