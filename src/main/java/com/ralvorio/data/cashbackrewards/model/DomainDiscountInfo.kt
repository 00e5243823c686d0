/*
 * Holds one discount's id, display text and optional fuel and cashback figures, and flattens them
 * into an Android Parcel and back. A Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order. Any change to one side needs
 * the same change on the other.
 */
package com.ralvorio.data.cashbackrewards.model

import android.os.Parcel
import android.os.Parcelable

data class DomainDiscountInfo(
    val discountId: Int,
    val text: String,
    val detailText: String? = null,
    val offPerGallonCents: Int? = null,
    val fuelSignPriceCents: Int? = null,
    val fuelGrade: String? = null,
    val percentOff: Double? = null,
    val maxCashbackCents: Double? = null,
    val minSpendCents: Double? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainDiscountInfo> = object : Parcelable.Creator<DomainDiscountInfo> {
            // Reads the fields in exactly the order writeToParcel wrote them, and text must have
            // been written non-null or the !! throws. For each nullable number, a flag of 0 yields
            // null without reading further. A null percentOff therefore takes one int in the
            // parcel, while 5.0 takes an int 1 followed by the double.
            override fun createFromParcel(source: Parcel): DomainDiscountInfo {
                return DomainDiscountInfo(
                    source.readInt(),
                    source.readString()!!,
                    source.readString(),
                    source.readInt().let { x -> if (x == 0) null else source.readInt() },
                    source.readInt().let { x -> if (x == 0) null else source.readInt() },
                    source.readString(),
                    source.readInt().let { x -> if (x == 0) null else source.readDouble() },
                    source.readInt().let { x -> if (x == 0) null else source.readDouble() },
                    source.readInt().let { x -> if (x == 0) null else source.readDouble() }
                )
            }

            override fun newArray(size: Int): Array<DomainDiscountInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Zero, because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(this.discountId)
        // text is non-null here, matching the !! on read. detailText and fuelGrade may be null
        // because writeString accepts null and readString returns it.
        dest.writeString(this.text)
        dest.writeString(this.detailText)
        // Each nullable value is written as a presence flag followed by the value
        val offPerGallonCents = this.offPerGallonCents
        if (offPerGallonCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offPerGallonCents)
        }
        val fuelSignPriceCents = this.fuelSignPriceCents
        if (fuelSignPriceCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fuelSignPriceCents)
        }
        dest.writeString(this.fuelGrade)
        val percentOff = this.percentOff
        // Doubles use the same flag scheme but are written with writeDouble, so the reader must
        // call readDouble for them.
        if (percentOff == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(percentOff)
        }
        val maxCashbackCents = this.maxCashbackCents
        if (maxCashbackCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxCashbackCents)
        }
        val minSpendCents = this.minSpendCents
        if (minSpendCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(minSpendCents)
        }
    }
}
