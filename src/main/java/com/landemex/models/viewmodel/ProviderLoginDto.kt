/*
 * Parcelable carrier for a provider's names, id, credential types and a change-provider flag.
 * writeToParcel and CREATOR must use the same field order. The list is stored as a count followed
 * by that many entries, so each side has to keep the exact sequence.
 */
package com.landemex.models.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.landemex.models.CredentialTypeModel
import kotlinx.parcelize.parcelableCreator

class ProviderLoginDto(
    val providerTypeName: String,
    val providerDisplayName: String,
    val providerId: Int,
    val credentialTypes: List<CredentialTypeModel>,
    val isAllowChangeProvider: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(providerTypeName)
            writeString(providerDisplayName)
            writeInt(providerId)
            // The count is written first so the reader knows how many entries follow; an empty
            // list writes 0 and no entries.
            writeInt(credentialTypes.size)
            for (credentialType in credentialTypes) {
                credentialType.writeToParcel(this, flags)
            }
            // The Boolean travels as an Int, 1 or 0, and is decoded as any non-zero value meaning
            // true.
            writeInt(if (isAllowChangeProvider) 1 else 0)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderLoginDto> = object : Parcelable.Creator<ProviderLoginDto> {
            override fun createFromParcel(parcel: Parcel): ProviderLoginDto {
                // The !! throws if a null string was written, so both names must be non-null on
                // the writing side.
                val providerTypeName = parcel.readString()!!
                val providerDisplayName = parcel.readString()!!
                val providerId = parcel.readInt()
                // The list is presized to the stored count, and exactly that many entries are
                // consumed before the trailing flag.
                val size = parcel.readInt()
                val credentialTypes = ArrayList<CredentialTypeModel>(size)
                repeat(size) {
                    credentialTypes.add(parcelableCreator<CredentialTypeModel>().createFromParcel(parcel))
                }
                return ProviderLoginDto(
                    providerTypeName = providerTypeName,
                    providerDisplayName = providerDisplayName,
                    providerId = providerId,
                    credentialTypes = credentialTypes,
                    isAllowChangeProvider = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProviderLoginDto?> =
                arrayOfNulls(size)
        }
    }
}
