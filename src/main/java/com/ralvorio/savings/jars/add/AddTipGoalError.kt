/*
 * Parcelable validation outcome for a tip jar goal amount; None means no error.
 */
package com.ralvorio.savings.jars.add

import android.os.Parcelable

import com.ralvorio.core.models.Cents

import kotlinx.parcelize.Parcelize

sealed class AddTipGoalError : Parcelable {

    @Parcelize
    object None : AddTipGoalError()

    @Parcelize
    data class Low(val min: Cents) : AddTipGoalError()

    @Parcelize
    data class High(val max: Cents) : AddTipGoalError()
}
