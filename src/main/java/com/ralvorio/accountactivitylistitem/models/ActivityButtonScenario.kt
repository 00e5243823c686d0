/*
 * A closed set of button cases, each made parcelable by the parcelize plugin; only AutopayUpsell
 * carries data, a fee string.
 */
package com.ralvorio.accountactivitylistitem.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ActivityButtonScenario : Parcelable {
    @Parcelize
    data object GetItSooner : ActivityButtonScenario()

    @Parcelize
    data class AutopayUpsell(val monthlySavingAmountFee: String) : ActivityButtonScenario()

    @Parcelize
    data object ActionNeeded : ActivityButtonScenario()
}
