/*
 * Holds an optional military status and an optional ETS date as a BigDecimal, both null by
 * default.
 */
package com.landemex.features.settings.employer.data

import java.math.BigDecimal

data class ActiveDutyMilitaryDataModel(
    val activeDutyMilitaryStatus: ActiveDutyMilitaryStatus? = null,
    val activeDutyMilitaryETSDate: BigDecimal? = null
) {

    /**
     * Null, not an enum value, marks an unset status.
     */
    enum class ActiveDutyMilitaryStatus {
        ACTIVE_DUTY,
        DECLINED,
        POTENTIAL_ACTIVE_DUTY
    }
}
