/*
 * Carries address-book screen state (a contact list plus two flags) across Android Parcel
 * boundaries. It writes a length-prefixed list of items followed by the two booleans, and the
 * nested Creator reads them back in the same order.
 */
package com.ralvorio.referrals.addressbook.models

import android.os.Parcel
import android.os.Parcelable

data class AddressBookData(
        val contacts: List<AddressBookItem> = emptyList(),
        val showPastReferrals: Boolean = false,
        val isSearch: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The layout is the count, then each item through its own writeToParcel, then both flags as 1
     * or 0 ints; an empty list writes only a zero count before the flags.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(contacts.size)
        for (item in contacts) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(if (showPastReferrals) 1 else 0)
        out.writeInt(if (isSearch) 1 else 0)
    }

    class Creator : Parcelable.Creator<AddressBookData> {

        override fun createFromParcel(parcel: Parcel): AddressBookData {
            val contactsSize = parcel.readInt()
            val contacts = mutableListOf<AddressBookItem>()
            // Reads exactly the written number of items before the flags; changing the order here
            // or in writeToParcel misaligns every later read.
            repeat(contactsSize) {
                contacts += AddressBookItem.CREATOR.createFromParcel(parcel)
            }
            return AddressBookData(
                contacts,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddressBookData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so the Android framework can find the creator when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBookData> = Creator()
    }
}
