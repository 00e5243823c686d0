/*
 * Bundles an optional manual bank, an optional linked account and a required entry point into one
 * Parcelable. Each optional part is written as a presence flag, 0 for absent and 1 for present,
 * followed by that part's own fields. The entry point is stored by its enum name.
 */
package com.ralvorio.ddupgrade.payroll.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.routing.IntentKey

class PayrollAccountTypes(
    val manualBankAccount: ManualBank? = null,
    val linkedAccount: LinkedAccount? = null,
    val entryPoint: IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example layout with no manual bank and a linked account: int 0, int 1, three linked-account
     * strings, then the entry point name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (manualBankAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            manualBankAccount.writeToParcel(dest, flags)
        }
        if (linkedAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            linkedAccount.writeToParcel(dest, flags)
        }
        dest.writeString(entryPoint.name)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayrollAccountTypes> {
            // Reads must follow the write order exactly, since each flag decides whether a nested
            // creator consumes the next fields; valueOf throws if the stored name matches no
            // EntryPoint constant.
            override fun createFromParcel(parcel: Parcel): PayrollAccountTypes {
                return PayrollAccountTypes(
                    manualBankAccount =
                    if (parcel.readInt() == 0) { null } else {
                        ManualBank.CREATOR.createFromParcel(parcel) },
                    linkedAccount =
                    if (parcel.readInt() == 0) { null } else {
                        LinkedAccount.CREATOR.createFromParcel(parcel) },
                    entryPoint = IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<PayrollAccountTypes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
