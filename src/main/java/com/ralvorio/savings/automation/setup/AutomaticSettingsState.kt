/*
 * Holds automatic-transfer setup values as one immutable data class that can be written to and
 * rebuilt from an Android Parcel. writeToParcel writes all seventeen fields in a fixed order, and
 * CREATOR rebuilds the object through the Parcel constructor, which reads them back in that same
 * order.
 */
package com.ralvorio.savings.automation.setup

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.models.ScheduleDay
import com.ralvorio.savings.models.ScheduleType
import java.time.LocalDate

/**
 * Each default is evaluated when an instance is built, so firstTransfer is the current date at
 * construction unless it is passed in.
 */
data class AutomaticSettingsState(
    val isOnboarding: Boolean = false,
    val isUpdate: Boolean = false,
    val jarName: String = "",
    val amount: Cents = Cents(1000),
    val scheduleType: ScheduleType = ScheduleType.WEEKLY,
    val scheduleDay: ScheduleDay = ScheduleDay.Friday,
    val bankAccountName: String = "",
    val bankAccountNumber: String = "",
    val firstTransfer: LocalDate = LocalDate.now(),
    val firstScheduledTransfer: LocalDate? = null,
    val firstTransferSkips: Int = 0,
    val isLoading: Boolean = false,
    val isCtaButtonEnabled: Boolean = true,
    val isSkipButtonVisible: Boolean = false,
    val isStartingButtonVisible: Boolean = false,
    val isTipJarNameVisible: Boolean = true,
    val paycheckFrequencyText: String? = null
) : Parcelable {
    /**
     * The reads must match writeToParcel type for type and in the same order. Adding, removing or
     * reordering one field without the other shifts every later value. The `!!` reads rely on
     * those strings always being written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readSerializable() as Cents,
        ScheduleType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as ScheduleDay,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as LocalDate,
        parcel.readSerializable() as LocalDate?,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOnboarding) 1 else 0)
        parcel.writeInt(if (isUpdate) 1 else 0)
        parcel.writeString(jarName)
        parcel.writeSerializable(amount)
        // The enum goes by name and comes back through valueOf, which throws if the name matches
        // no constant.
        parcel.writeString(scheduleType.name)
        parcel.writeSerializable(scheduleDay)
        parcel.writeString(bankAccountName)
        parcel.writeString(bankAccountNumber)
        parcel.writeSerializable(firstTransfer)
        // Can be null. Android's Parcel records a null Serializable, and readSerializable returns
        // null for it.
        parcel.writeSerializable(firstScheduledTransfer)
        parcel.writeInt(firstTransferSkips)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isCtaButtonEnabled) 1 else 0)
        parcel.writeInt(if (isSkipButtonVisible) 1 else 0)
        parcel.writeInt(if (isStartingButtonVisible) 1 else 0)
        parcel.writeInt(if (isTipJarNameVisible) 1 else 0)
        parcel.writeString(paycheckFrequencyText)
    }

    /**
     * Zero, because no field writes a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutomaticSettingsState> {
        override fun createFromParcel(parcel: Parcel): AutomaticSettingsState {
            return AutomaticSettingsState(parcel)
        }

        override fun newArray(size: Int): Array<AutomaticSettingsState?> {
            return arrayOfNulls(size)
        }
    }
}
