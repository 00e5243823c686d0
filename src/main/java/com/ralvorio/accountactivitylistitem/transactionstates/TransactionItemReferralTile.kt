/*
 * Holds the three texts of a referral tile as a TransactionItem entry. writeToParcel writes five
 * strings: the tile text, the button text, the highlight text, the type's enum name and the id.
 * CREATOR reads them in that same order.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable

data class TransactionItemReferralTile(
    val tileText: String,
    val tileButtonText: String,
    val tileHighlightText: String,
    override val type: TransactionItemType = TransactionItemType.REFERRAL_TILE,
    override val transactionId: String = "ReferralTile"
) : TransactionItem,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(
        tileText
    ).apply {
        parcel.writeString(tileButtonText)
        parcel.writeString(tileHighlightText)
        parcel.writeString(type.name)
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionItemReferralTile> =
            object : Parcelable.Creator<TransactionItemReferralTile> {
                override fun createFromParcel(parcel: Parcel): TransactionItemReferralTile {
                    // The first three reads fill the text fields by position, so swapping any two
                    // writes would quietly swap the texts. The fourth read must be a
                    // TransactionItemType name or valueOf throws, and any null string fails the !!
                    // check.
                    return TransactionItemReferralTile(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!.let { type -> TransactionItemType.valueOf(type) },
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TransactionItemReferralTile?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
