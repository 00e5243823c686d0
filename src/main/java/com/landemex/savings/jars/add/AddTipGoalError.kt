/*
 * Parcelable outcome of checking a tip goal: High carries the maximum, Low the minimum, and None
 * means no error.
 */
package com.landemex.savings.jars.add

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import kotlinx.android.parcel.Parcelize

sealed class AddTipGoalError : Parcelable {
    @Parcelize
    data class High(val max: Cents) : AddTipGoalError()

    @Parcelize
    data class Low(val min: Cents) : AddTipGoalError()

    @Parcelize
    object None : AddTipGoalError()
}
