/*
 * Marks how the automatic settings flow was entered, and each case gives a fixed source name
 * string.
 */
package com.landemex.savings.automation.setup

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import kotlinx.android.parcel.Parcelize

sealed class AutomaticSettingsType : Parcelable {

    abstract fun sourceName(): String

    @Parcelize
    object Normal : AutomaticSettingsType() {
        override fun sourceName() = "normal"
    }

    @Parcelize
    object Onboarding : AutomaticSettingsType() {
        override fun sourceName() = "onboarding"
    }

    /**
     * Only this case carries data, an amount, and its source name is "upsell" rather than
     * "cashout".
     */
    @Parcelize
    data class Cashout(val amount: Cents) : AutomaticSettingsType() {
        override fun sourceName() = "upsell"
    }
}
