/*
 * A closed set of gratitude message variants for the tip sheet. Each one is a field-less
 * @Parcelize singleton carried inside CustomTipSheetState.
 */
package com.ralvorio.cashout.customtip.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GratitudeMessageState : Parcelable {
    @Parcelize
    object LessThanOneDollarState : GratitudeMessageState()

    @Parcelize
    object MoreThanMaxState : GratitudeMessageState()

    @Parcelize
    object ThanksForTippingState : GratitudeMessageState()

    @Parcelize
    object WhyTipState : GratitudeMessageState()
}
