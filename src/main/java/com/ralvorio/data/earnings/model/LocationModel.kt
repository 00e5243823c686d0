/*
 * Holds a location's coordinates, postal address, display string and address verification outcome,
 * and moves it across Android Parcels by hand. writeToParcel and the private Parcel constructor
 * must keep the same field order. Each nullable object or enum is preceded by an int flag, 1 when
 * present and 0 when absent, and enums travel as their name strings. The CREATOR companion sends
 * unparceling through that constructor.
 */
package com.ralvorio.data.earnings.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class LocationModel(
    val latLong: LatLongDataModel? = null,
    val address: AddressDataModel? = null,
    val formattedAddress: String? = null,
    val addressVerificationStatus: AddressVerificationStatus? = null,
    val addressRejectionReason: AddressRejectionReason? = null
) : Parcelable {

    enum class AddressVerificationStatus {
        DEPRECATED,
        PENDING,
        REJECTED,
        APPROVED
    }

    enum class AddressRejectionReason {
        NO_BUSINESS_AT_ADDRESS,
        RESIDENTIAL,
        ADDRESS_NOT_COMPLETE,
        BAD_WORK_TYPE,
        UNABLE_RECOGNIZE_EMPLOYER
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and a nonzero flag means the
     * value follows. formattedAddress has no flag because readString can return null itself. Enum
     * lookups use valueOf, so a name that the current enum lacks throws IllegalArgumentException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<LatLongDataModel>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { AddressDataModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let { AddressVerificationStatus.valueOf(parcel.readString()!!) },
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let { AddressRejectionReason.valueOf(parcel.readString()!!) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (latLong != null) {
            parcel.writeInt(1)
            latLong.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (address != null) {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(formattedAddress)
        // Enums are written by name rather than ordinal, so reordering the constants keeps parcels
        // readable. Renaming a constant breaks the valueOf read of parcels written before the
        // rename.
        if (addressVerificationStatus != null) {
            parcel.writeInt(1)
            parcel.writeString(addressVerificationStatus.name)
        } else {
            parcel.writeInt(0)
        }
        if (addressRejectionReason != null) {
            parcel.writeInt(1)
            parcel.writeString(addressRejectionReason.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel {
            return LocationModel(parcel)
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
