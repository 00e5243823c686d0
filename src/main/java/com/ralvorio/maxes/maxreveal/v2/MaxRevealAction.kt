/*
 * Makes each flow step Parcelable by writing only its name and reading it back through valueOf.
 * Reordering or adding entries keeps old parcels readable, but renaming or removing one makes
 * valueOf throw IllegalArgumentException on restore.
 */
package com.ralvorio.maxes.maxreveal.v2

import android.os.Parcel
import android.os.Parcelable

/**
 * Actions that can be dispatched through the max reveal middleware.
 */
enum class MaxRevealAction : Parcelable {
    Start,
    UserReadyToContinueFromIntro,
    UserTappedContinueOnIntro,
    UserWatchedFirstHalfProgressAnim,
    UserTappedContinueOnProgress,
    UserWatchedProgressAnim0To75,
    UserWatchedProgressAnim,
    UserWatchedCheckmarkAnim,
    UserWatchedStoryPanels,
    UserReadyToContinueToNextScreen,
    FinalContinueClicked,
    UserViewedStoryPanel1,
    UserViewedStoryPanel2,
    UserViewedStoryPanel3;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaxRevealAction> {
        override fun createFromParcel(parcel: Parcel): MaxRevealAction {
            // A null string from the parcel fails at !! with NullPointerException before valueOf
            // runs.
            return MaxRevealAction.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MaxRevealAction?> {
            return arrayOfNulls(size)
        }
    }
}
