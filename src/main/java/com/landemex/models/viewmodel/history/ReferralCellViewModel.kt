/*
 * Builds a history cell for a referral payment from a calendar event by deserializing itemData
 * into a ReferralHistoryItem through ApiModule.serializer. If that throws RalvorioException, the
 * error is logged and the fields keep their defaults: senderText "" and arrivalTime null. The
 * description text comes from arrivalTime: a fixed label from HistoryViewModel, an activation-date
 * label built from itemDate, or the fallback in getOldData. A Parcel round trip stores arrivalTime
 * as its ordinal, using -1 for null.
 */
package com.landemex.models.viewmodel.history

import android.os.Parcel
import android.os.Parcelable

import com.landemex.models.datamodel.HistoryViewModel
import com.landemex.ui.adapters.HistoryCellViewModel
import com.welmetor.swagger.model.ReferralHistoryItem
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.CalendarEvent
import com.ralvorio.core.exceptions.RalvorioException
import com.google.gson.reflect.TypeToken

import timber.log.Timber

class ReferralCellViewModel : HistoryCellViewModel {
    override val typeLabel = HistoryViewModel.typeReferral
    // Computed on access so that the arrival time set by the constructors is used
    override val descriptionText
        get() = getPostDateText(false)
    var senderText = ""
    private var arrivalTime: ReferralHistoryItem.ArrivalTimeEnum? = null

    constructor(item: CalendarEvent) : super(item) {
        try {
            val referral: ReferralHistoryItem = ApiModule.serializer.deserialize(
                    item.itemData,
                    object : TypeToken<ReferralHistoryItem>() {}.type)
            mainAmount = referral.amountInCents
            senderText = referral.senderName
            arrivalTime = referral.arrivalTime
            fundsTransferMethod = referral.fundsTransferMethod
        } catch (exception: RalvorioException) {
            Timber.e("constructor. Unable to deserialize ReferralHistoryItem")
        }
    }

    /**
     * With a null or unmatched arrivalTime, showOldDate picks between the superclass date text and
     * "". Because descriptionText passes false, a referral with no arrival time shows "".
     */
    fun getPostDateText(showOldDate: Boolean): String? {
        if (arrivalTime == null) {
            return getOldData(showOldDate)
        }

        return when (arrivalTime) {
            ReferralHistoryItem.ArrivalTimeEnum.Immediate -> HistoryViewModel.arrivalTimeImmediate
            ReferralHistoryItem.ArrivalTimeEnum.NextDayMorning -> HistoryViewModel.arrivalTimeNextDayMorning
            ReferralHistoryItem.ArrivalTimeEnum.NextDayEvening -> HistoryViewModel.arrivalTimeNextDayEvening
            ReferralHistoryItem.ArrivalTimeEnum.SameDayEvening -> HistoryViewModel.arrivalTimeSameDayEvening
            // The Boolean passed here is the only thing that differs between the two
            // activation-date cases.
            ReferralHistoryItem.ArrivalTimeEnum.ActivationDateMorning -> getActivationDateMorningLabel(itemDate, true)
            ReferralHistoryItem.ArrivalTimeEnum.ActivationDateEvening -> getActivationDateMorningLabel(itemDate, false)
            else -> getOldData(showOldDate)
        }
    }

    private fun getOldData(showOldDate: Boolean) : String? {
       return if (showOldDate)
            super.getDateText(false)
        else
            ""
    }

    override fun describeContents(): Int {
        return 0
    }
    //region required to implement Parcelable

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(senderText)
        // -1 stands for a null arrivalTime, since every ordinal is zero or more.
        dest.writeInt(arrivalTime?.ordinal ?: -1)
    }

    constructor(source: Parcel) : super(source) {
        senderText = source.readString()
        // A negative value comes back as null; any other value indexes values(), so reading relies
        // on the enum keeping the same order it had when written.
        arrivalTime = source.readInt().let { if (it < 0) null else ReferralHistoryItem.ArrivalTimeEnum.values()[it] }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralCellViewModel> = object : Parcelable.Creator<ReferralCellViewModel> {
            override fun createFromParcel(source: Parcel): ReferralCellViewModel {
                return ReferralCellViewModel(source)
            }

            override fun newArray(size: Int): Array<ReferralCellViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    //endregion
}
