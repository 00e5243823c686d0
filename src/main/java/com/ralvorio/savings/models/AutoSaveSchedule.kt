/*
 * Holds a recurring auto-save setup and lets Android pass it between components as a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. Each
 * optional deposit event is preceded by an int flag, so the reader knows whether to parse it.
 */
package com.ralvorio.savings.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType

data class AutoSaveSchedule(
        val amount: Cents,
        val isActive: Boolean,
        val scheduleType: ScheduleType,
        val scheduleDay: ScheduleDay,
        val previousScheduledDepositEvent: AutomatedTipEvent? = null,
        val currentScheduledDepositEvent: AutomatedTipEvent? = null
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AutoSaveSchedule> = Creator()
    }

    class Creator : Parcelable.Creator<AutoSaveSchedule> {
        override fun createFromParcel(src: Parcel): AutoSaveSchedule {
            val amount = src.readSerializable() as Cents
            val isActive = src.readInt() != 0
            // The enum travels as its name, so a missing or unknown name throws here.
            val scheduleType = ScheduleType.valueOf(src.readString()!!)
            val scheduleDay = src.readSerializable() as ScheduleDay
            // A flag of 1 means an AutomatedTipEvent follows inline. A flag of 0 means nothing was
            // written, and reading an event anyway would misalign every later field.
            val hasPreviousDepositEvent = src.readInt() != 0
            val prevDepositEvent = if (hasPreviousDepositEvent) {
                AutomatedTipEvent.CREATOR.createFromParcel(src)
            } else {
                null
            }
            val hasCurrentDepositEvent = src.readInt() != 0
            val currentDepositEvent = if (hasCurrentDepositEvent) {
                AutomatedTipEvent.CREATOR.createFromParcel(src)
            } else {
                null
            }
            return AutoSaveSchedule(amount, isActive, scheduleType, scheduleDay, prevDepositEvent, currentDepositEvent)
        }

        override fun newArray(size: Int): Array<AutoSaveSchedule?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeSerializable(amount)
            writeInt(if (isActive) 1 else 0)
            writeString(scheduleType.name)
            writeSerializable(scheduleDay)
            val previousAutomatedTip = previousScheduledDepositEvent
            writeInt(if (previousAutomatedTip == null) 0 else 1)
            // The nested event writes its fields straight into this parcel rather than as a
            // separate Parcelable, which is why the reader calls its CREATOR directly.
            previousAutomatedTip?.writeToParcel(this, flags)
            val currentAutomatedTip = currentScheduledDepositEvent
            writeInt(if (currentAutomatedTip == null) 0 else 1)
            currentAutomatedTip?.writeToParcel(this, flags)
        }
    }
}
