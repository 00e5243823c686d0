/*
 * Carries an optional active-duty military status and ETS date, both nullable so either key may be
 * missing from the JSON.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The ETS date is read from a JSON number into BigDecimal, which keeps its digits exactly.
 */
data class ActiveDutyMilitaryData(
    @SerializedName("ActiveDutyMilitaryStatus") val activeDutyMilitaryStatus: ActiveDutyMilitaryStatus? = null,
    @SerializedName("ActiveDutyMilitaryETSDate") val activeDutyMilitaryETSDate: BigDecimal? = null
) {
    /**
     * Each constant's SerializedName, name and value are the same string, so all three stay in
     * step.
     */
    enum class ActiveDutyMilitaryStatus(val value: String) {

        @SerializedName(value = "ActiveDuty")
        ActiveDuty("ActiveDuty"),

        @SerializedName(value = "Declined")
        Declined("Declined"),

        @SerializedName(value = "PotentialActiveDuty")
        PotentialActiveDuty("PotentialActiveDuty");
    }
}
