/*
 * One amount band of a lightning-speed fee: start and end bounds, which the fee lookup treats as
 * inclusive, plus the band's standard and actual fee. Parceling writes the four Cents values as
 * Serializable in declaration order with no null flags, and Creator reads them back in that same
 * order.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class LightningSpeedFeeTier(
    val start: Cents,
    val end: Cents,
    val standardFeeInCents: Cents,
    val actualFeeInCents: Cents
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this.start)
        dest.writeSerializable(this.end)
        dest.writeSerializable(this.standardFeeInCents)
        dest.writeSerializable(this.actualFeeInCents)
    }

    class Creator : Parcelable.Creator<LightningSpeedFeeTier> {
        override fun createFromParcel(parcel: Parcel): LightningSpeedFeeTier {
            // Arguments are evaluated top to bottom, which keeps the reads aligned with the write
            // order.
            return LightningSpeedFeeTier(
                start = parcel.readSerializable() as Cents,
                end = parcel.readSerializable() as Cents,
                standardFeeInCents = parcel.readSerializable() as Cents,
                actualFeeInCents = parcel.readSerializable() as Cents
            )
        }

        override fun newArray(size: Int): Array<LightningSpeedFeeTier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LightningSpeedFeeTier> = Creator()
    }
}
