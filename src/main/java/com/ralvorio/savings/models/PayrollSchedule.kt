package com.ralvorio.savings.models

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

/**
 * A PayrollSchedule represents a payroll schedule between an employer and an employee.
 */
data class PayrollSchedule(

    /**
     * The frequency at which payday occurs.
     */
    val frequency: ScheduleType,

    /**
     * The day in a given schedule on which an applicant receives payment.
     */
    val day: ScheduleDay,

    /**
     * The date that defines the start of the payment schedule.
     */
    var startingFromDate: LocalDate? = null,

    /**
     * The date on which the user is expected to be paid next (in UTC).
     */
    private var nextPayCheckDateUtc: LocalDate? = null,

    var frequencyLineFrequency: String? = null

) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field. The !! holds because frequency.name is never null, and valueOf
     * throws for a name with no matching constant.
     */
    constructor(parcel: Parcel) : this(
        ScheduleType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as ScheduleDay,
        parcel.readSerializable() as LocalDate?,
        parcel.readSerializable() as LocalDate?,
        parcel.readString()
    )

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order is the read order of the Parcel constructor. Null dates and a null
        // frequencyLineFrequency are written as nulls and read back as nulls.
        out.run {
            writeString(frequency.name)
            writeSerializable(day)
            writeSerializable(startingFromDate)
            writeSerializable(nextPayCheckDateUtc)
            writeString(frequencyLineFrequency)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayrollSchedule> {
            override fun createFromParcel(parcel: Parcel): PayrollSchedule {
                return PayrollSchedule(parcel)
            }

            override fun newArray(size: Int): Array<PayrollSchedule?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns the date on which the user is expected to be paid next (in UTC).
     */
    fun getNextPayCheckDateUtc(): LocalDate? {
        return nextPayCheckDateUtc
    }

    // region Object Override

    /**
     * {@inheritDoc}
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayrollSchedule) return false

        if (this.frequency !== other.frequency) return false
        if (this.day != other.day) return false
        if (this.startingFromDate != other.startingFromDate) return false
        if (this.nextPayCheckDateUtc != other.nextPayCheckDateUtc) return false
        if (this.frequencyLineFrequency != other.frequencyLineFrequency) return false

        return true
    }

    /**
     * {@inheritDoc}
     */
    override fun hashCode(): Int {
        // Null fields contribute 0, so hashCode stays consistent with equals, which also treats
        // two nulls as equal.
        var result = frequency.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + (startingFromDate?.hashCode() ?: 0)
        result = 31 * result + (nextPayCheckDateUtc?.hashCode() ?: 0)
        result = 31 * result + (frequencyLineFrequency?.hashCode() ?: 0)
        return result
    }

    /**
     * {@inheritDoc}
     */
    override fun toString() =
        "PayrollSchedule(" +
                "frequency=$frequency, " +
                "day=$day, " +
                "startingFromDate=$startingFromDate, " +
                "nextPayCheckDateUtc=$nextPayCheckDateUtc, " +
                "frequencyLineFrequency=$frequencyLineFrequency)"

    // endregion
}
