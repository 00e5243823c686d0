/*
 * Represents a debit event in the history list. The constructor decodes the event's item data into
 * a DebitHistoryItem and keeps the cent amount, the pending flag and the last attempt date, which
 * then decide the status and type labels. loadDataForDebit requests event details for the cell's
 * date. It wraps each returned event that decodes as a non-cancelled activation in an
 * ActivationCellViewModel and passes the list, or the error, to the Listener given to setListener.
 * The pending flag and attempt date are parcelled after the base class's fields.
 */
package com.landemex.models.viewmodel.history

import android.os.Parcel
import android.os.Parcelable
import com.landemex.models.datamodel.HistoryViewModel
import com.landemex.ui.adapters.HistoryCellViewModel
import com.ralvorio.core.time.AHDateISO8601
import com.welmetor.swagger.api.JsonUtilNativeAPI
import com.welmetor.swagger.model.ActivationResponse
import com.welmetor.swagger.model.DebitHistoryItem
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.CalendarEvent
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DebitCellViewModel : HistoryCellViewModel {
    private val api: NativeApi by lazy { ApiModule.nativeApi }
    private val serializer: JsonSerializer by lazy { ApiModule.serializer }
    /**
     * Launches run on the main dispatcher, so Listener callbacks arrive there, and the
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val helpUrl
        get() = HistoryViewModel.incorrectPaydayHelpURL
    private val descriptionText = HistoryViewModel.paymentDescription

    private var isPending = false
    private var lastAttemptedDate: BigDecimal? = null

    /**
     * Must be set before loadDataForDebit finishes, or the result is dropped; while null, nobody
     * hears of success or failure.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    val lastAttemptedDateString: String
        get() {
            // Null and zero both mean no attempt and give an empty string; any other value is read
            // as milliseconds since the epoch.
            return if (lastAttemptedDate == null || lastAttemptedDate!!.compareTo(BigDecimal.ZERO) == 0) {
                ""
            } else AHDateISO8601.getMMMdyyyy_fromIDateAdjusted(Date(lastAttemptedDate!!.toLong()))
        }

    val statusLabel: String
        get() {
            // Settled debits show success; pending ones show the pending label only when the cell
            // has an item date, and otherwise nothing.
            if (!isPending) {
                return HistoryViewModel.debitStatusSuccess
            }
            return if (hasItemDate()) HistoryViewModel.debitStatusPending else ""
        }

    override fun getTypeLabel(): String {
        if (isPending) {
            // A pending debit with a recorded attempt (non-null, non-zero) shows as a retry, while
            // one with no attempt yet shows as a plain payment.
            return if (lastAttemptedDate == null || lastAttemptedDate!!.compareTo(BigDecimal.ZERO) == 0) HistoryViewModel.payment else HistoryViewModel.retryPayment
        } else {
            return HistoryViewModel.payment
        }
    }

    constructor(item: CalendarEvent) : super(item) {
        val historyItem: DebitHistoryItem = JsonUtilNativeAPI.deserializeToObject(item.itemData,
            DebitHistoryItem::class.java)

        mainAmount = historyItem.totalDebitAmountCents

        // Null fields from the server leave the defaults in place: not pending and no attempt
        // date.
        if (historyItem.pending != null) {
            isPending = historyItem.pending
        }

        if (historyItem.lastAttemptDate != null) {
            lastAttemptedDate = historyItem.lastAttemptDate
        }
    }

    override fun getDescriptionText(): String {
        return descriptionText
    }

    override fun getDateText(includeYear: Boolean): String {
        val isInvalidDate = HistoryViewModel.isInvalidDate(itemDate)
        // An itemDate that the shared check rejects shows TBD instead of the base class's
        // formatted date.
        return if (isInvalidDate) "TBD" else super.getDateText(includeYear)
    }

    /*******************
     * Web Service    *
     *******************/
    fun loadDataForDebit() {
        // Without an item date the request is sent with time 0.
        val time = if (hasItemDate()) itemDate!!.toLong() else 0L

        scope.launch {
            val result = api.getEventDetails(time)
            when (result) {
                is ApiResponse.Success -> loadResponse(result.data.events)
                is ApiResponse.Error -> listener?.onError(result.error)
            }
        }
    }

    private fun loadResponse(items: List<com.welmetor.swagger_v2.model.CalendarEvent>) {
        val models = items.mapNotNull { item ->
            val activationResponse: ActivationResponse? = try {
                serializer.deserialize<ActivationResponse>(
                    item.itemData,
                    object : TypeToken<ActivationResponse>() {}.type
                )
            } catch (e: RalvorioException) {
                // A decode failure gives null, and null is not equal to false, so such events are
                // dropped just like cancelled ones.
                null
            }

            // Only activations that are known not to be cancelled become cells.
            if (activationResponse?.isCancelled == false) {
                ActivationCellViewModel(item)
            } else {
                null
            }
        }
        // Called even when no event survives, with an empty list.
        listener?.onDebitDetailsLoaded(models)
    }

    interface Listener {
        fun onDebitDetailsLoaded(activationCellViewModels: List<ActivationCellViewModel>)
        fun onError(exception: RalvorioException)
    }

    // ***********************************
    // Parcel
    // ***********************************
    constructor(`in`: Parcel) : super(`in`) {
        // Reads must follow writeToParcel's order: base fields, then this byte, then the date
        // long.
        isPending = `in`.readByte().toInt() == 1
        // A missing date is written as 0
        lastAttemptedDate = `in`.readLong().let { if (it == 0L) null else BigDecimal(it) }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeByte((if (isPending) 1 else 0).toByte())
        // toLong drops any fraction, and a zero written here reads back as null, which the getters
        // treat the same as zero.
        dest.writeLong(lastAttemptedDate?.toLong() ?: 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebitCellViewModel> = object : Parcelable.Creator<DebitCellViewModel> {
            override fun createFromParcel(parcel: Parcel): DebitCellViewModel {
                return DebitCellViewModel(parcel)
            }

            override fun newArray(size: Int): Array<DebitCellViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
