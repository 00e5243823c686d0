/*
 * Describes a tipping persona as a required Tipper category plus optional rate and dollar variance
 * categories, and parcels each one by its enum name. Each nullable field is written as a 0/1
 * presence flag, followed by the name only when it is present. createFromParcel reads back that
 * same sequence.
 */
package com.ralvorio.cashout.data

import android.os.Parcel
import android.os.Parcelable

data class PersonaInfo(
    val tipper: Tipper,
    val tipRateVariance: TipRateVariance? = null,
    val tipDollarVariance: TipDollarVariance? = null
): Parcelable {
    enum class Tipper { Default, HighTipper, LowTipper, NeverCashedOut, RegularTipper, VeryHighTipper, ZeroTipper }
    enum class TipRateVariance { HighRateVariance, LowRateVariance, ModerateRateVariance, NoRateVariance, VeryHighRateVariance, VeryLowRateVariance }
    enum class TipDollarVariance { HighDollarVariance, LowDollarVariance, ModerateDollarVariance, NoDollarVariance, VeryHighDollarVariance, VeryLowDollarVariance }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.tipper.name)
        // A 0 means no string follows, and createFromParcel relies on this flag to decide whether
        // to read a name.
        if (this.tipRateVariance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.tipRateVariance.name)
        }
        if (this.tipDollarVariance == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(this.tipDollarVariance.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<PersonaInfo> {
        override fun createFromParcel(source: Parcel): PersonaInfo {
            return PersonaInfo(
                Tipper.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else TipRateVariance.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else TipDollarVariance.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PersonaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
