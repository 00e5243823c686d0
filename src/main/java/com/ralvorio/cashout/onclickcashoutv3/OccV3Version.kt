/*
 * Models the one-click-cashout v3 variants as parcelable singletons, each supplying a screen name;
 * Regular takes its name from a tracking type's toString while the others use literals.
 */
package com.ralvorio.cashout.onclickcashoutv3

import android.os.Parcelable
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import kotlinx.parcelize.Parcelize

sealed class OccV3Version : Parcelable {
    /**
     * Each variant overrides this with a fixed string.
     */
    abstract val screenName: String

    @Parcelize
    data object CashoutLink : OccV3Version() {
        override val screenName = "OCC for Cashout Link"
    }

    @Parcelize
    data object Regular : OccV3Version() {
        override val screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.OneClickCashoutV3Sheet.toString()
    }

    @Parcelize
    data object TipSelection : OccV3Version() {
        override val screenName = "OCC with tip selection"
    }

    @Parcelize
    data object Tea : OccV3Version() {
        override val screenName = "OCC for TEA"
    }
}
