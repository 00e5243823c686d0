/*
 * Models three paycheck banner variants as a sealed Parcelable hierarchy, so a when over them is
 * exhaustive; @Parcelize generates each variant's parcel code from its constructor properties.
 */
package com.ralvorio.accountactivitylistitem.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaycheckBannerProperties : Parcelable {
    @Parcelize
    data class Paycheck(val totalPayAmount: String) : PaycheckBannerProperties()

    @Parcelize
    data class MissedPaycheck(val totalEarningsGranted: String, val totalPayAmount: String) :
        PaycheckBannerProperties()

    @Parcelize
    data class PayAdjustment(val totalEarningsGranted: String, val totalPayAmount: String) :
        PaycheckBannerProperties()
}
