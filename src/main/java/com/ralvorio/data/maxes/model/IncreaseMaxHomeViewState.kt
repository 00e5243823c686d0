/*
 * Lists the states of the increase-max home view and makes them Parcelable by writing each
 * constant's name and restoring it by name lookup.
 */
package com.ralvorio.data.maxes.model

import android.os.Parcel
import android.os.Parcelable

enum class IncreaseMaxHomeViewState : Parcelable {
    VALIDATING,
    NOT_IN_INCREASE_MAX_SCENARIO,
    REDIRECT_TO_APPROVE_MAX_INCREASE,
    SHOW_ALREADY_GRANTED,
    SHOW_UNKNOWN_ERROR,
    REQUESTER_NOT_FOUND,
    REQUESTER_INELIGIBLE,
    GRANTER_RESTORATION_FAILED,
    GRANTER_NOT_FOUND,
    NONE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<IncreaseMaxHomeViewState> {
        override fun createFromParcel(parcel: Parcel): IncreaseMaxHomeViewState? {
            // valueOf throws if the string is null or matches no constant, so the parcel must have
            // been written by writeToParcel.
            return IncreaseMaxHomeViewState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IncreaseMaxHomeViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncreaseMaxHomeViewState> = Creator();
    }
}
