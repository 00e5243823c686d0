/*
 * Carries the direct-deposit breakdown of an account activity and flattens it into an Android
 * Parcel by hand. A Parcel holds no field names, so writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order. Adding, removing or reordering a property
 * therefore means changing both places together. The nullable enum and the nullable list are each
 * preceded by a 0/1 presence flag. The dates and Cents amounts rely on writeSerializable accepting
 * null, and the strings rely on writeString accepting null.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class DomainRalvorioAccountDirectDepositDetails(
    val paycheckType: DomainDirectDepositEarningsDetails.DomainPaycheckType?,
    val payCycleStartDate: ZonedDateTime?,
    val payCycleEndDate: ZonedDateTime?,
    val depositAmountCents: Cents?,
    val restoreAmountCents: Cents?,
    val lbaTransferAmountCents: Cents?,
    val lbaTransferLsFeeAmount: Cents?,
    val lbaTransferBankName: String?,
    val lbaTransferBankAccountLast4: String?,
    val totalEarningsGranted: Cents?,
    val payAdjustmentAmount: Cents?,
    val employerName: String?,
    val transferOutRestoredActivities: List<DomainRalvorioAccountActivity>?
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence int comes first: 0 means null, and 1 means the enum name string follows.
        if (paycheckType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name, so renaming a constant makes valueOf fail
            // on parcels written with the old name.
            dest.writeString(paycheckType.name)
        }
        // Dates and amounts go through Java serialization, which accepts null directly, so no
        // presence flag is needed for them.
        dest.writeSerializable(payCycleStartDate)
        dest.writeSerializable(payCycleEndDate)
        dest.writeSerializable(depositAmountCents)
        dest.writeSerializable(restoreAmountCents)
        dest.writeSerializable(lbaTransferAmountCents)
        dest.writeSerializable(lbaTransferLsFeeAmount)
        dest.writeString(lbaTransferBankName)
        dest.writeString(lbaTransferBankAccountLast4)
        dest.writeSerializable(totalEarningsGranted)
        dest.writeSerializable(payAdjustmentAmount)
        dest.writeString(employerName)
        // The list is laid out as flag, count, then elements: for two activities that is 1, 2,
        // element one, element two.
        if (transferOutRestoredActivities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(transferOutRestoredActivities.size)
            transferOutRestoredActivities.forEach {
                // Each element writes itself inline, so the reader must use
                // DomainRalvorioAccountActivity.CREATOR at this same position.
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainRalvorioAccountDirectDepositDetails> =
            object : Parcelable.Creator<DomainRalvorioAccountDirectDepositDetails> {

                // Fields are read back in the write order, and each read consumes the next value,
                // so one mismatch shifts every later field.
                override fun createFromParcel(parcel: Parcel) =
                    DomainRalvorioAccountDirectDepositDetails(
                        paycheckType = if (parcel.readInt() == 0) {
                            null
                        } else {
                            DomainDirectDepositEarningsDetails.DomainPaycheckType.valueOf(
                                parcel.readString()!!
                            )
                        },
                        payCycleStartDate = parcel.readSerializable() as ZonedDateTime?,
                        payCycleEndDate = parcel.readSerializable() as ZonedDateTime?,
                        depositAmountCents = parcel.readSerializable() as Cents?,
                        restoreAmountCents = parcel.readSerializable() as Cents?,
                        lbaTransferAmountCents = parcel.readSerializable() as Cents?,
                        lbaTransferLsFeeAmount = parcel.readSerializable() as Cents?,
                        lbaTransferBankName = parcel.readString(),
                        lbaTransferBankAccountLast4 = parcel.readString(),
                        totalEarningsGranted = parcel.readSerializable() as Cents?,
                        payAdjustmentAmount = parcel.readSerializable() as Cents?,
                        employerName = parcel.readString(),
                        transferOutRestoredActivities = if (parcel.readInt() == 0) null else List(
                            parcel.readInt()
                        ) {
                            DomainRalvorioAccountActivity.CREATOR.createFromParcel(parcel)
                        })

                // Used by the platform to build typed arrays, whose entries all start as null.
                override fun newArray(size: Int): Array<out DomainRalvorioAccountDirectDepositDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
