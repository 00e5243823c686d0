/*
 * Carries a manually entered bank account, meaning account and routing numbers, the sbId, employer
 * and employee identifiers and a nickname, as a Parcelable made of six strings written and read in
 * a fixed order.
 */
package com.ralvorio.ddupgrade.payroll.models

import android.os.Parcel
import android.os.Parcelable

class ManualBank(
    val accountNumber: String,
    val routingNumber: String,
    val sbId: String,
    val employerId: String,
    val employeeId: String,
    val bankNickname : String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * These six writes define the parcel layout; adding, removing or reordering a field needs the
     * same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(routingNumber)
        dest.writeString(sbId)
        dest.writeString(employerId)
        dest.writeString(employeeId)
        dest.writeString(bankNickname)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManualBank> {
            // Each non-null assertion throws if the parcel holds a null string at that position.
            override fun createFromParcel(parcel: Parcel): ManualBank {
                return ManualBank(
                    accountNumber = parcel.readString()!!,
                    routingNumber = parcel.readString()!!,
                    sbId = parcel.readString()!!,
                    employerId = parcel.readString()!!,
                    employeeId = parcel.readString()!!,
                    bankNickname = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ManualBank?> {
                return arrayOfNulls(size)
            }
        }
    }
}
