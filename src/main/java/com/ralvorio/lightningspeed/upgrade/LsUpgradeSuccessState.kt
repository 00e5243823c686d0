/*
 * Holds the pre-formatted strings, display flags and Cents amounts for an upgrade success screen,
 * and moves them through an Android Parcel. writeToParcel writes all 22 constructor values in
 * declaration order, and CREATOR reads them back positionally in that same order. Any field that
 * is added, removed or reordered must change both sides at the same position, or every later value
 * is misread.
 */
package com.ralvorio.lightningspeed.upgrade

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

/**
 * Defaulted fields are still written and read, so every parcel carries all 22 values.
 */
data class LsUpgradeSuccessState(
        val transferOutAmount: String,
        val lsFee: String,

        val lightningSpeedRowLabelSuffix: String?,

        val tip: String,

        val bankName: String,
        val bankLastFour: String,
        val showBankName: Boolean,
        val repaymentDate: String,

        val total: String,
        val showTotal: Boolean,
        val guid: String?,

        val lsFeeCent: Cents,
        val tipCent: Cents,

        val cashAmountCent: Cents,
        val earningsAmountCent: Cents,

        val formattedTransferOutFromCashLabel: String?,
        val formattedTransferOutFromEarningsLabel: String?,

        val transferOutDetailsHeader: String,

        val serviceFee: String? = null,

        val transferOutTextOverride: String = "",

        val totalLabelOverride: String? = null,

        val summaryLegalText: String? = null
) : Parcelable {

    /**
     * Nullable strings go through writeString as-is; only the declared non-null fields are
     * asserted on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transferOutAmount)
        parcel.writeString(lsFee)
        parcel.writeString(lightningSpeedRowLabelSuffix)
        parcel.writeString(tip)
        parcel.writeString(bankName)
        parcel.writeString(bankLastFour)
        // A Boolean is stored as 1 or 0, and read back as true for any nonzero Int.
        parcel.writeInt(if (showBankName) 1 else 0)
        parcel.writeString(repaymentDate)
        parcel.writeString(total)
        parcel.writeInt(if (showTotal) 1 else 0)
        parcel.writeString(guid)
        // writeSerializable requires Cents to be Serializable, and it uses Java serialization
        // rather than a Parcelable layout.
        parcel.writeSerializable(lsFeeCent)
        parcel.writeSerializable(tipCent)
        parcel.writeSerializable(cashAmountCent)
        parcel.writeSerializable(earningsAmountCent)
        parcel.writeString(formattedTransferOutFromCashLabel)
        parcel.writeString(formattedTransferOutFromEarningsLabel)
        parcel.writeString(transferOutDetailsHeader)
        parcel.writeString(serviceFee)
        parcel.writeString(transferOutTextOverride)
        parcel.writeString(totalLabelOverride)
        parcel.writeString(summaryLegalText)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LsUpgradeSuccessState> {
            // Reads must match the write order exactly. A null read where !! or the Cents cast
            // expects a value throws instead of building a partial state.
            override fun createFromParcel(parcel: Parcel): LsUpgradeSuccessState {
                return LsUpgradeSuccessState(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readSerializable() as Cents,
                        parcel.readSerializable() as Cents,
                        parcel.readSerializable() as Cents,
                        parcel.readSerializable() as Cents,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()
                )
            }

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<LsUpgradeSuccessState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
