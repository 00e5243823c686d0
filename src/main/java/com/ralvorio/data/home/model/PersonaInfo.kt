/*
 * Holds a Tipper value plus optional rate and dollar variance levels, and flattens them into an
 * Android Parcel. writeToParcel writes the tipper name first. Then, for each optional variance, it
 * writes an int flag (0 for absent, 1 for present), followed by the constant name only when the
 * variance is present. createFromParcel must read the fields back in exactly that order.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class PersonaInfo(
    val tipper: Tipper,
    val tipRateVariance: TipRateVariance? = null,
    val tipDollarVariance: TipDollarVariance? = null
) : Parcelable {

    enum class Tipper {
        Default, NeverCashedOut, ZeroTipper, LowTipper, RegularTipper, HighTipper, VeryHighTipper
    }

    enum class TipRateVariance {
        NoRateVariance, VeryLowRateVariance, LowRateVariance, ModerateRateVariance, HighRateVariance, VeryHighRateVariance
    }

    enum class TipDollarVariance {
        NoDollarVariance, VeryLowDollarVariance, LowDollarVariance, ModerateDollarVariance, HighDollarVariance, VeryHighDollarVariance
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(tipper.name)
            if (tipRateVariance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(tipRateVariance.name)
            }
            if (tipDollarVariance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(tipDollarVariance.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PersonaInfo> {
        override fun createFromParcel(parcel: Parcel): PersonaInfo {
            with(parcel) {
                // readString()!! and valueOf throw when a name is missing or matches no constant,
                // so renaming an enum constant breaks reading parcels written under the old name.
                return PersonaInfo(
                    Tipper.valueOf(readString()!!),
                    if (readInt() == 0) null else TipRateVariance.valueOf(readString()!!),
                    if (readInt() == 0) null else TipDollarVariance.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<PersonaInfo?> = arrayOfNulls(size)
    }
}
