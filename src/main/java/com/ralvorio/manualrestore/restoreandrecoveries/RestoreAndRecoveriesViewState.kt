/*
 * Models the restore-and-recoveries screen as one of three states (loading, loaded with data,
 * failed), each of which can be written to a Parcel and rebuilt from it. Loading and Failed write
 * a single int marker. Success writes only its data. No tag marks which state was written, so a
 * reader must use the CREATOR of that same state.
 */
package com.ralvorio.manualrestore.restoreandrecoveries

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.manualrestore.restoreandrecoveries.data.RestoreAndRecoveriesDataState

internal sealed class RestoreAndRecoveriesViewState : Parcelable {

    object Loading : RestoreAndRecoveriesViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes 1 as a marker that CREATOR reads back, so the parcel position ends where
            // writing ended.
            parcel.writeInt(1)
        }

        // Singleton: the marker int is read back and the shared instance returned
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    data class Success(val data: RestoreAndRecoveriesDataState) : RestoreAndRecoveriesViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nothing precedes the data, so reading goes straight into
            // RestoreAndRecoveriesDataState.CREATOR, as Success.CREATOR below does.
            data.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                override fun createFromParcel(parcel: Parcel): Success =
                    Success(RestoreAndRecoveriesDataState.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
            }
        }
    }

    object Failed : RestoreAndRecoveriesViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This marker is the same as Loading's, so the two parcels are byte-identical and can
            // only be told apart by the CREATOR chosen.
            parcel.writeInt(1)
        }

        // Singleton: the marker int is read back and the shared instance returned
        @JvmField
        val CREATOR: Parcelable.Creator<Failed> = object : Parcelable.Creator<Failed> {
            override fun createFromParcel(parcel: Parcel): Failed {
                parcel.readInt()
                return Failed
            }

            override fun newArray(size: Int): Array<Failed?> = arrayOfNulls(size)
        }
    }
}
