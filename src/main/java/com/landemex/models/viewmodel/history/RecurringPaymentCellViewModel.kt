/*
 * Builds a history-list cell for a recurring payment from a calendar event whose itemData holds
 * JSON for a RecurringPaymentItem, read in the first constructor. Merchant affiliates are found
 * through two shared maps on HistoryViewModel: merchant id to affiliate keys, then each key to an
 * affiliate. The cell can be written to a Parcel and rebuilt from one, so writeToParcel and the
 * Parcel constructor must keep the same field order, with the affiliate list carried as one JSON
 * string. modifyRecurringPayment starts an API call on a Main-dispatcher scope that belongs to the
 * instance.
 */
package com.landemex.models.viewmodel.history

import android.os.Parcel
import android.os.Parcelable

import com.landemex.models.datamodel.HistoryViewModel
import com.landemex.ui.adapters.HistoryCellViewModel
import com.landemex.util.formatMoney
import com.welmetor.swagger.api.JsonUtilNativeAPI
import com.welmetor.swagger.model.RecurringPaymentItem
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.CalendarEvent
import com.welmetor.swagger_v2.model.EnumDeclaration
import com.welmetor.swagger_v2.model.RecurringPaymentAffiliate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.math.abs

class RecurringPaymentCellViewModel : HistoryCellViewModel, Parcelable {

    override val typeLabel: String = HistoryViewModel.typeRecurringPayment
    private var description: String? = null

    //Updated now contains the debit date
    private var updatedText: String? = null
    private var recurringPaymentId: String? = null

    val merchantId: String?
        get() = _merchantId

    private var _merchantId: String? = null
    /**
     * Amount in cents, like mainAmount; -1 means no average was given, and it stays -1 when
     * averageAmountCents is null.
     */
    var average: Int = -1
        private set
    private var _recurringPaymentAffiliates: MutableList<RecurringPaymentAffiliate> = mutableListOf()
    val recurringPaymentAffiliates: List<RecurringPaymentAffiliate> get() = _recurringPaymentAffiliates

    /**
     * Example: mainAmount -2500 and average 2000 gives 2500 >= 2000, so true; with the default
     * average of -1 this is true for any amount.
     */
    val isAboveAverage: Boolean
        get() {
            return abs(mainAmount) >= average
        }

    val merchantName: String?
        get() = _merchantName

    /**
     * Uses the absolute value, so -1234 and 1234 format the same.
     */
    val affiliateHeaderAmountText: String
        get() {
            val amountInDollars = abs(mainAmount)
            val amountString = amountInDollars.formatMoney(showAsPositive = false)
            return amountString
        }

    private var _merchantName: String? = null

    /**
     * Lazy, so ApiModule.nativeApi is first read only when modifyRecurringPayment runs.
     */
    private val api: NativeApi by lazy { ApiModule.nativeApi }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and any later launches.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    constructor(item: CalendarEvent) : super(item) {
        val recurringPayment = JsonUtilNativeAPI.deserializeToObject(item.itemData, RecurringPaymentItem::class.java)

        description = recurringPayment.description
        mainAmount = recurringPayment.amountCents

        recurringPaymentId = recurringPayment.id

        average = recurringPayment.averageAmountCents?.toInt() ?: average
        // A blank but non-empty name is still stored here; descriptionText skips it later with
        // isNullOrBlank.
        if (!recurringPayment.merchantName.isNullOrEmpty()) {
            _merchantName = recurringPayment.merchantName
        }

        updatedText = "Debit Date: ${getDateText(true)}"

        // The merchant id is kept only when the mapping has an entry for it; otherwise merchantId
        // stays null and the affiliate list stays empty.
        if (!recurringPayment.merchantId.isNullOrEmpty() && HistoryViewModel.recurringPaymentAffiliateMapping.containsKey(recurringPayment.merchantId))
        {
            // Add to merchantId
            _merchantId = recurringPayment.merchantId

            // Keys with no entry in recurringPaymentAffiliatesData are dropped by mapNotNull; the
            // rest are added in key order, and a repeated key adds the same affiliate twice.
            HistoryViewModel.recurringPaymentAffiliateMapping[recurringPayment.merchantId]
                    // List of affiliate keys
                    ?.asSequence()
                    // Get from hash
                    ?.mapNotNull {
                        HistoryViewModel.recurringPaymentAffiliatesData[it]
                    }
                    ?.forEach {
                        _recurringPaymentAffiliates.add(it)
                    }
        }
    }

    fun hasAffiliates(): Boolean = _recurringPaymentAffiliates.isNotEmpty()

    /**
     * Prefers the merchant name: a name of "   " falls back to description, and a null description
     * gives "".
     */
    override val descriptionText: String
        get() {
            return if (!_merchantName.isNullOrBlank())
                _merchantName!!
            else
                description ?: ""
        }

    override fun getDetailsDescriptionText(): String {
        return description ?: ""
    }

    override fun getLastUpdatedText(): String {
        return updatedText ?: ""
    }

    /**
     * Does nothing when recurringPaymentId is null; inside apply, this@apply is that id.
     */
    fun modifyRecurringPayment() {
        recurringPaymentId?.apply {
            // The result is not read, and a failed call is caught and dropped.
            scope.launch {
                try {
                    api.modifyRecurringPayment(
                            this@apply,
                            EnumDeclaration.ReasonCode.IncorrectInfo.toString()
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    //region required to implement Parcelable

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Superclass fields go first; the order of every write below must match the reads in the
        // Parcel constructor.
        super.writeToParcel(dest, flags)
        dest.writeString(description)
        dest.writeString(updatedText)
        dest.writeString(recurringPaymentId)
        dest.writeString(_merchantId)
        dest.writeString(JsonUtilNativeAPI.serialize(_recurringPaymentAffiliates))
        dest.writeInt(average)
        dest.writeString(_merchantName)
    }

    constructor(source: Parcel) : super(source) {
        description = source.readString()
        updatedText = source.readString()
        recurringPaymentId = source.readString()
        _merchantId = source.readString()

        val affiliatesJson = source.readString()

        // The list read back replaces the empty default list.
        JsonUtilNativeAPI().deserializeToList(affiliatesJson, RecurringPaymentAffiliate::class.java).let {
            _recurringPaymentAffiliates = it.toMutableList()
        }

        average = source.readInt()
        _merchantName = source.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurringPaymentCellViewModel> = object : Parcelable.Creator<RecurringPaymentCellViewModel> {

            override fun createFromParcel(source: Parcel) : RecurringPaymentCellViewModel {
                return RecurringPaymentCellViewModel(source)
            }

            override fun newArray(size: Int): Array<RecurringPaymentCellViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    //endregion

}
