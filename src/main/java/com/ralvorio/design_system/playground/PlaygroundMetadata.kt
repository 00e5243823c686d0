/*
 * Holds the current group and component selection, parcelled as enum name strings, with null
 * meaning unset.
 */
package com.ralvorio.design_system.playground

import android.os.Parcel
import android.os.Parcelable

data class PlaygroundMetadata(
    val currentGroup: PlaygroundGroup? = null,
    val currentComponent: PlaygroundComponent? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: group, then component. A name that is not an
     * enum entry makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?.let { PlaygroundGroup.valueOf(it) },
        parcel.readString()?.let { PlaygroundComponent.valueOf(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentGroup?.name)
        parcel.writeString(currentComponent?.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable requires a creator under that name.
     */
    companion object CREATOR : Parcelable.Creator<PlaygroundMetadata> {
        override fun createFromParcel(parcel: Parcel): PlaygroundMetadata {
            return PlaygroundMetadata(parcel)
        }

        override fun newArray(size: Int): Array<PlaygroundMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
