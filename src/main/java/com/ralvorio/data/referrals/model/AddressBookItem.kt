/*
 * Holds one address-book list entry, with contact details, display flags and invite status, and
 * makes it Parcelable. writeToParcel writes every field in declaration order, and the Parcel
 * constructor reads them back in that same order, so both must change together.
 */
package com.ralvorio.data.referrals.model

import android.os.Parcel
import android.os.Parcelable

data class AddressBookItem(
    val imageId: Int? = null,
    val searchBar: Boolean = false,
    val spaceHeight: Int? = null,
    val loading:Boolean = false,
    val divider:Boolean = false,
    val pastReferrals:Boolean = false,
    val shareMyLink:Boolean = false,
    val displayName: String = "",
    val contactAddress: String = "",
    val contactLabel: String = "",
    val contactType: AddressBookItemType = AddressBookItemType.Phone,
    val inviteStatus: InviteStatus = InviteStatus.NotInvited,
    val contactId: String = "",
    val hashedContactAddress: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val avatarUrl: String = "",
) : Parcelable {
    /**
     * Reads each field in the order writeToParcel writes it. A nullable Int is a presence flag
     * followed by the value, and the value is read only when the flag is nonzero. The !! and
     * valueOf calls throw on a null string or an unknown enum name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AddressBookItemType.valueOf(parcel.readString()!!),
        InviteStatus.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, imageId = 5 writes 1 and then 5, while null writes just 0, which the
        // constructor reads back as null without consuming a second int.
        imageId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // Booleans are written as 1 or 0, and the constructor treats any nonzero int as true.
        dest.writeInt(if (searchBar) 1 else 0)
        spaceHeight?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeInt(if (loading) 1 else 0)
        dest.writeInt(if (divider) 1 else 0)
        dest.writeInt(if (pastReferrals) 1 else 0)
        dest.writeInt(if (shareMyLink) 1 else 0)
        dest.writeString(displayName)
        dest.writeString(contactAddress)
        dest.writeString(contactLabel)
        // Enums are stored by name, so renaming a constant breaks reading parcels written under
        // the old name.
        dest.writeString(contactType.name)
        dest.writeString(inviteStatus.name)
        dest.writeString(contactId)
        dest.writeString(hashedContactAddress)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(avatarUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressBookItem> {
            override fun createFromParcel(parcel: Parcel): AddressBookItem {
                return AddressBookItem(parcel)
            }

            override fun newArray(size: Int): Array<AddressBookItem?> = arrayOfNulls(size)
        }
    }
}
