/*
 * Holds an optional active-duty status and an optional ETS date as a BigDecimal, both absent by
 * default, with value-based equality.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class ActiveDutyMilitaryData(
    @SerializedName("ActiveDutyMilitaryStatus")
    val activeDutyMilitaryStatus: ActiveDutyMilitaryStatus?= null,
    @SerializedName("ActiveDutyMilitaryETSDate")
    val activeDutyMilitaryETSDate: BigDecimal?= null,
) {
    /**
     * BigDecimal equality also compares scale, so 1.0 and 1.00 are not equal here, and the hash
     * follows the same rule.
     */
    override fun equals(other: Any?) =
        if (this === other) true
        else if (other !is ActiveDutyMilitaryData) false
        else activeDutyMilitaryStatus == other.activeDutyMilitaryStatus
            && activeDutyMilitaryETSDate == other.activeDutyMilitaryETSDate

    override fun hashCode() = 31.let {
        // With both fields null the hash is 0 * 31 + 0 = 0.
        var result = (activeDutyMilitaryStatus?.hashCode() ?: 0)
            result *= it; result += (activeDutyMilitaryETSDate?.hashCode() ?: 0)
            result
    }

    override fun toString() =
        "ActiveDutyMilitaryData(" +
            "activeDutyMilitaryStatus=$activeDutyMilitaryStatus, " +
            "activeDutyMilitaryETSDate=$activeDutyMilitaryETSDate)"

    /**
     * Gson decodes unknown status strings to null rather than failing.
     */
    enum class ActiveDutyMilitaryStatus(private val value: String){
        @SerializedName("ActiveDuty")
        ActiveDuty("ActiveDuty"),
        @SerializedName("Declined")
        Declined("Declined"),
        @SerializedName("PotentialActiveDuty")
        PotentialActiveDuty("PotentialActiveDuty"),
    }
}
