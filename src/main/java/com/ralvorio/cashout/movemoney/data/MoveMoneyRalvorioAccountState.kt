/*
 * Holds account, enrollment and fee state for the move-money flow and writes its Parcelable form
 * by hand. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order and encoding. The nullable enums and the nullable Boolean get an int presence flag before
 * the value. The String relies on the parcel's own null handling, and the fee goes through
 * Serializable.
 */
package com.ralvorio.cashout.movemoney.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.DepositAccountFunnelStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus

data class MoveMoneyRalvorioAccountState(

    val depositFunnelStatus: DepositAccountFunnelStatus? = null,
    val productEnrollmentStatus: ProductEnrollmentStatus? = null,
    val isExpress: Boolean? = false,

    // Banked EWA handling
    val bankedEwaStatus: BankedEwaStatus? = null,
    val bankedEwaErrorHomeState: String? = null,

    // Cashout Link handling
    val isCashOutLinkEnrolled: Boolean = false,
    val cashOutServiceFee: Cents? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are stored by name, so a constant renamed between write and read makes valueOf throw
     * in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (depositFunnelStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(depositFunnelStatus.name)
        }
        if (productEnrollmentStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(productEnrollmentStatus.name)
        }
        if (isExpress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, isExpress = false writes 1 then 0, while null writes only 0.
            dest.writeInt(if (isExpress) 1 else 0)
        }
        if (bankedEwaStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(bankedEwaStatus.name)
        }
        // writeString takes null itself, so no presence flag precedes it.
        dest.writeString(bankedEwaErrorHomeState)
        dest.writeInt(if (isCashOutLinkEnrolled) 1 else 0)
        dest.writeSerializable(cashOutServiceFee)
    }

    companion object CREATOR : Parcelable.Creator<MoveMoneyRalvorioAccountState> {
        override fun createFromParcel(parcel: Parcel): MoveMoneyRalvorioAccountState {

            val depositFunnelStatus =
                if (parcel.readInt() == 0) null else DepositAccountFunnelStatus.valueOf(parcel.readString()!!)
            val productEnrollmentStatus =
                if (parcel.readInt() == 0) null else ProductEnrollmentStatus.valueOf(parcel.readString()!!)

            // The second readInt runs only when the flag is non-zero, which matches the one or two
            // ints written.
            val isExpress = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val bankedEwaStatus =
                if (parcel.readInt() == 0) null else BankedEwaStatus.valueOf(parcel.readString()!!)
            val bankedEwaErrorHomeState = parcel.readString()
            val isCashOutLinkEnrolled = parcel.readInt() != 0
            // A null fee written by writeSerializable reads back as null, so the nullable cast
            // holds.
            val cashoutServiceFee = parcel.readSerializable() as Cents?

            return MoveMoneyRalvorioAccountState(
                depositFunnelStatus, productEnrollmentStatus, isExpress, bankedEwaStatus,
                bankedEwaErrorHomeState, isCashOutLinkEnrolled, cashoutServiceFee
            )
        }

        override fun newArray(size: Int): Array<MoveMoneyRalvorioAccountState?> {
            return arrayOfNulls(size)
        }

    }

}
