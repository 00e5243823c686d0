/*
 * Holds seven text fields of a restore state, four required and three optional, and flattens them
 * to and from an Android Parcel in one fixed order.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

data class RestoreState(
    val state: String,
    val message: String,
    val title: String,
    val body: String,
    val buttonText: String?,
    val buttonAction: String?,
    val extra: String?
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestoreState> = object : Parcelable.Creator<RestoreState> {
            // Reads the fields in the same order that writeToParcel writes them, and asserts the
            // four required strings are non-null, so a null in any of them throws.
            override fun createFromParcel(parcel: Parcel) = RestoreState(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            
            override fun newArray(size: Int) = arrayOfNulls<RestoreState>(size)
        }
    }
    
    override fun describeContents() = 0
    
    // Changing this order without changing createFromParcel the same way would shift every later
    // value into the wrong field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(state)
        dest.writeString(message)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(buttonText)
        dest.writeString(buttonAction)
        dest.writeString(extra)
    }
}
