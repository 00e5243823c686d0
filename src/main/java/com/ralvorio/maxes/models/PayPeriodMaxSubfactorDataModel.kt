/*
 * Holds the three nullable enum values taken from a MaxSubfactor so they can travel in an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * type, then action, then status. Each enum is stored by its constant name behind a presence flag,
 * so null survives the round trip.
 */
package com.ralvorio.maxes.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.network.nativeapi.model.MaxSubfactor

data class PayPeriodMaxSubfactorDataModel(
    val maxSubfactorType: MaxSubfactor.SubfactorType?,
    val maxSubfactorAction: MaxSubfactor.SubfactorAction?,
    val maxSubfactorStatus: MaxSubfactor.SubfactorStatus?,
) : Parcelable {

    /**
     * Copies the three subfactor values from the network model.
     */
    constructor(maxSubfactor: MaxSubfactor) : this(
        maxSubfactorType = maxSubfactor.subfactorType,
        maxSubfactorAction = maxSubfactor.subfactorAction,
        maxSubfactorStatus = maxSubfactor.subfactorStatus,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field is written as an int flag, either 0 for null or 1 followed by the enum name.
        // createFromParcel reads the flag first and only reads a string when the flag is not 0, so
        // reordering either side misaligns every later read.
        if (maxSubfactorType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(maxSubfactorType.name)
        }
        if (maxSubfactorAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(maxSubfactorAction.name)
        }
        if (maxSubfactorStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(maxSubfactorStatus.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayPeriodMaxSubfactorDataModel> {
        override fun createFromParcel(parcel: Parcel): PayPeriodMaxSubfactorDataModel {
            return PayPeriodMaxSubfactorDataModel(
                maxSubfactorType = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf turns the stored name back into the constant and throws
                    // IllegalArgumentException for a name the enum lacks.
                    MaxSubfactor.SubfactorType.valueOf(parcel.readString()!!)
                },
                maxSubfactorAction = if (parcel.readInt() == 0) {
                    null
                } else {
                    MaxSubfactor.SubfactorAction.valueOf(parcel.readString()!!)
                },
                maxSubfactorStatus = if (parcel.readInt() == 0) {
                    null
                } else {
                    MaxSubfactor.SubfactorStatus.valueOf(parcel.readString()!!)
                },
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<PayPeriodMaxSubfactorDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
