/*
 * Lets DebitCardTemplateType travel in an Android Parcel by writing the constant's name and
 * rebuilding it with valueOf.
 */
package com.ralvorio.data.lightningspeed.v2.model

import android.os.Parcel
import android.os.Parcelable

enum class DebitCardTemplateType : Parcelable {
    LINKED_ACCOUNT,
    BANK_CONNECTION,
    EARLY_REPAYMENT,
    HOME_ALERT_TOAST,
    HOME_SCREEN,
    MARKETPLACE_CASHBACK_OFFER,
    CASH_OUT_BLOCK;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<DebitCardTemplateType> {
        override fun createFromParcel(parcel: Parcel): DebitCardTemplateType {
            // Throws if the parcel holds a null string or a name that matches no constant.
            return DebitCardTemplateType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DebitCardTemplateType?> {
            return arrayOfNulls(size)
        }
    }
}
