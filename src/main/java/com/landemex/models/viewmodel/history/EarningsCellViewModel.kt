/*
 * Builds an earnings cell from an hours-credited calendar event. The constructor decodes the item
 * data and computes earnings in cents from hours and rate. It then fills in the employer name and
 * two display strings built by placeholder replacement. When decoding throws RalvorioException,
 * all three texts stay null. The texts are parcelled as three strings after the base class's
 * fields and are read back in the same order.
 */
package com.landemex.models.viewmodel.history

import android.os.Parcel
import android.os.Parcelable
import com.landemex.ui.adapters.HistoryCellViewModel
import com.ralvorio.core.time.AHDateISO8601
import com.landemex.util.formatMoney
import com.welmetor.swagger_v2.model.HoursCreditedEvent
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.CalendarEvent
import com.ralvorio.core.exceptions.RalvorioException
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.util.Date
import timber.log.Timber

// A simple cell that only displays the earnings and makes no API call.
class EarningsCellViewModel : HistoryCellViewModel, Parcelable {
    override val isEarningsCell = true

    // ***********************************
    // EarningsCell
    // ***********************************

    var earningsLabelText: String? = null
        /**
         * Setters are private, so these values change only inside the constructors.
         */
        private set
    var employerName: String? = null
        private set
    var earningsCellText: String? = null
        private set

    constructor(item: CalendarEvent) : super(item) {
        // Only RalvorioException is caught; other failures propagate out of the constructor.
        try {
            val activationEvent = ApiModule.serializer.deserialize(item.itemData,
                object : TypeToken<HoursCreditedEvent>() {}.type) as HoursCreditedEvent

            val hourlyWage = activationEvent.rate.multiply(BigDecimal(100))
            // The rate is scaled by 100 and multiplied by hours, and toInt drops any fraction: a
            // rate of 15.50 for 7.25 hours gives 1550 × 7.25 = 11237.5, kept as 11237.
            val earningsAmount = activationEvent.hours.multiply(hourlyWage).toInt()

            employerName = activationEvent.employerName

            val formattedAmount = earningsAmount.formatMoney(showCents = false)
            // The date comes from the event's itemDate, read as milliseconds since the epoch.
            earningsLabelText = "{earnedAmount} earnings on {date}."
                .replace("{earnedAmount}", formattedAmount)
                .replace("{date}", AHDateISO8601.getMMMdyyyy_fromIDateAdjusted(Date(item.itemDate.toLong())))

            earningsCellText = "You earned {earnedAmount} at work."
                .replace("{earnedAmount}", formattedAmount)

        } catch (e: RalvorioException) {
            // Only logs the failure; the cell is still created, with null texts.
            Timber.e("Couldn't deserialize HoursCreditedEvent")
        }

    }

    // ***********************************
    // Parcel
    // ***********************************
    constructor(`in`: Parcel) : super(`in`) {
        // Order must match writeToParcel exactly, since strings are read by position.
        earningsLabelText = `in`.readString()
        employerName = `in`.readString()
        earningsCellText = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(earningsLabelText)
        dest.writeString(employerName)
        dest.writeString(earningsCellText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningsCellViewModel> = object : Parcelable.Creator<EarningsCellViewModel> {
            override fun createFromParcel(parcel: Parcel): EarningsCellViewModel {
                return EarningsCellViewModel(parcel)
            }

            override fun newArray(size: Int): Array<EarningsCellViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
