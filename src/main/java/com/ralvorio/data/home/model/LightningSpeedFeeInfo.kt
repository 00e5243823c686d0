/*
 * Holds a fee quote, with an optional discount reason, an optional tier list and optional
 * percentage details, and converts it to and from an Android Parcel. writeToParcel and
 * createFromParcel must visit the fields in the same order. Each nullable object field is preceded
 * by an int marker, 1 when present and 0 when absent, while nullable strings rely on the Parcel's
 * own null handling. Tiers and the percentage info are written inline through their own parcel
 * methods and read back through their CREATORs.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class LightningSpeedFeeInfo(
    val type: String,
    val discountedLsReason: DiscountedLsReason?,
    val standardFeeInCents: Cents,
    val actualFeeInCents: Cents,
    val tiers: List<LightningSpeedFeeTier>?,
    val feeSchema: String? = null,
    val percentageFee: PercentageFeeInfo? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LightningSpeedFeeInfo> {
        override fun createFromParcel(parcel: Parcel): LightningSpeedFeeInfo {
            val type = parcel.readString()!!
            // A 0 marker means no reason was written, and a 1 marker is followed by the enum
            // constant's name.
            val discountedLsReason = if (parcel.readInt() == 0) {
                null
            } else {
                DiscountedLsReason.valueOf(parcel.readString()!!)
            }
            val standardFeeInCents = parcel.readSerializable() as Cents
            val actualFeeInCents = parcel.readSerializable() as Cents
            val tiers = if (parcel.readInt() == 0) {
                null
            } else {
                // Count followed by the tiers, each written without a null marker
                val size = parcel.readInt()
                val list = ArrayList<LightningSpeedFeeTier>(size)
                // Each tier reads four Cents values, so two tiers consume eight serialized entries
                // after the count.
                repeat(size) { list.add(LightningSpeedFeeTier.CREATOR.createFromParcel(parcel)) }
                list
            }
            // No marker is needed here because writeString and readString carry null themselves.
            val feeSchema = parcel.readString()
            val percentageFee = if (parcel.readInt() == 0) {
                null
            } else {
                PercentageFeeInfo.CREATOR.createFromParcel(parcel)
            }
            return LightningSpeedFeeInfo(
                type,
                discountedLsReason,
                standardFeeInCents,
                actualFeeInCents,
                tiers,
                feeSchema,
                percentageFee
            )
        }

        override fun newArray(size: Int)= arrayOfNulls<LightningSpeedFeeInfo>(size)
    }

    override fun describeContents() = 0

    /**
     * This enum is parceled by constant name, not by value, so a name written to a parcel must
     * still exist when it is read, or valueOf throws.
     */
    enum class DiscountedLsReason(private val value : String) {
        FirstLsTransferOut("FirstLsTransferOut"),
        B2b("B2b"),
        Subscription("Subscription"),
        InjunctiveRelief("InjunctiveRelief"),
        DomicileBlocked("DomicileBlocked"),
        Downloaded24Free("Downloaded24Free"),
        B2b3FreePerMonth("B2b3FreePerMonth")
    }

    /**
     * The write order must stay identical to createFromParcel, so a new field has to be added at
     * the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        if (discountedLsReason != null) {
            dest.writeInt(1)
            dest.writeString(discountedLsReason.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeSerializable(standardFeeInCents)
        dest.writeSerializable(actualFeeInCents)
        if (tiers != null) {
            dest.writeInt(1)
            dest.writeInt(tiers.size)
            // For two tiers this writes 1, then 2, then each tier's four Cents values in order.
            tiers.forEach { tier -> tier.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(feeSchema)
        if (percentageFee != null) {
            dest.writeInt(1)
            // This is written inline, so PercentageFeeInfo.CREATOR must read exactly what this
            // writes.
            percentageFee.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
}
