/*
 * Holds a cash-out's lightning-speed fee quote: standard and actual fee, optional amount tiers, an
 * optional fee schema and optional percentage tiers. It is parceled by hand, so writeToParcel and
 * Creator.createFromParcel must agree field by field. Each nullable reason, list or object is
 * preceded by an Int flag (0 for null, 1 for present), and tiers and percentage info use their own
 * parcel code.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class LightningSpeedFeeInfo constructor(
    val type: String,
    @get:JvmName("getDiscountedLsReason")
    val discountedLsReason: DiscountedLsReason?,
    val standardFeeInCents: Cents,
    val actualFeeInCents: Cents,
    val tiers: List<LightningSpeedFeeTier>?,
    val feeSchema: String? = null,
    val percentageFee: PercentageFeeInfo? = null
) : Parcelable {

    /**
     * Parceled by constant name, not by value, so renaming a constant makes older parcels fail in
     * valueOf with IllegalArgumentException.
     */
    enum class DiscountedLsReason(private val value: String) {
        FirstLsTransferOut("FirstLsTransferOut"),
        B2b("B2b"),
        Subscription("Subscription"),
        InjunctiveRelief("InjunctiveRelief"),
        DomicileBlocked("DomicileBlocked"),
        Downloaded24Free("Downloaded24Free"),
        B2b3FreePerMonth("B2b3FreePerMonth"),
        ;
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type)
        if (this.discountedLsReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.discountedLsReason.name)
        }
        dest.writeSerializable(this.standardFeeInCents)
        dest.writeSerializable(this.actualFeeInCents)
        if (this.tiers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the flag so the reader can preallocate and read exactly that many
            // tiers, and an empty list stays distinct from null.
            dest.writeInt(this.tiers.size)
            for (tier in this.tiers) {
                tier.writeToParcel(dest, flags)
            }
        }
        // No flag is needed here because writeString encodes null itself.
        dest.writeString(this.feeSchema)
        if (this.percentageFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.percentageFee.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<LightningSpeedFeeInfo> {
        override fun createFromParcel(parcel: Parcel): LightningSpeedFeeInfo {
            val type = parcel.readString()!!
            // A flag of 0 yields a null reason without consuming a string, matching the write
            // side.
            val reason = if (parcel.readInt() == 0) null else {
                DiscountedLsReason.valueOf(parcel.readString()!!)
            }

            val standardFeeInCents = parcel.readSerializable() as Cents

            val actualFeeInCents = parcel.readSerializable() as Cents

            // Named arguments are evaluated in the order written, so tiers, feeSchema and
            // percentageFee are read in the same sequence writeToParcel wrote them, and reordering
            // these arguments would misread the stream.
            return LightningSpeedFeeInfo(
                type = type,
                discountedLsReason = reason,
                standardFeeInCents = standardFeeInCents,
                actualFeeInCents = actualFeeInCents,
                tiers =  if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<LightningSpeedFeeTier>(size).also { list ->
                        repeat(size) {
                            list.add(LightningSpeedFeeTier.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                feeSchema = parcel.readString(),
                percentageFee = if (parcel.readInt() == 0) null else {
                    PercentageFeeInfo.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<LightningSpeedFeeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LightningSpeedFeeInfo> = Creator()
    }
}
