/*
 * Holds the UI state of the address book referral screen and turns it into a Parcel and back
 * again. writeToParcel writes each field in declaration order. CREATOR reads the fields back in
 * that same order and passes them to the constructor by position. The two methods must change
 * together: a field added, removed or reordered in only one of them shifts every later read.
 * Booleans are stored as 0/1 ints, and each list is stored as its size followed by its elements.
 */
package com.ralvorio.referrals.addressbook

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.configvars.referral.model.ui.TipYourselfInfoModalText
import com.ralvorio.data.referrals.model.AddressBookItem

data class AddressBookViewState(
        val isLoadingContacts: Boolean = false,
        val isSyncingContacts: Boolean = false,
        val syncError: Boolean = false,
        val contacts: List<AddressBookItem> = emptyList(),
        val closeFriendsSuggestions: List<AddressBookItem>? = null,
        val showPastReferrals: Boolean = false,
        val isRationaleVisible: Boolean = false,
        val searchQuery: String? = null,
        val viewMode: ViewMode = ViewMode.INITIAL,
        val errorMessage: String? = null,
        val contactSheetVisible: Boolean = false,
        val exitSurveyOptions: List<Int> = emptyList(),
        val exitSurveySelectedOptionIndex: Int? = null,
        val exitSurveySheetVisible: Boolean = false,
        val exitSurveySubmittedToast: Boolean = false,
        val showGoToTysModal: Boolean = false,
        val tysModalText: TipYourselfInfoModalText = TipYourselfInfoModalText(),
        val closeFriendInviteButtonLabel: String = "",
        val isGeneratingLink: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressBookViewState> {
            // Arguments are positional, so each read here must match the constructor parameter at
            // the same position and the write at the same step in writeToParcel.
            override fun createFromParcel(parcel: Parcel) = AddressBookViewState(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    ArrayList<AddressBookItem>().apply {
                        // Reads the count written first, then that many items; for example, a
                        // stored 2 is followed by exactly two parcelables.
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable(AddressBookViewState::class.java.classLoader)!!)
                        }
                    },
                    if (parcel.readInt() == 0) {
                        // A leading 0 means null was written; an empty list is stored as 1
                        // followed by 0, so null and empty stay distinct.
                        null
                    } else {
                        ArrayList<AddressBookItem>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readParcelable(AddressBookViewState::class.java.classLoader)!!)
                            }
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    ViewMode.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    ArrayList<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable<TipYourselfInfoModalText>(
                        AddressBookViewState::class.java.classLoader
                    )!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )

            // Creates an array of the given size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<AddressBookViewState>(size)
        }
    }

    /**
     * Returns 0 because none of the fields written here is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(if (isLoadingContacts) 1 else 0)
        writeInt(if (isSyncingContacts) 1 else 0)
        writeInt(if (syncError) 1 else 0)
        writeInt(contacts.size)
        contacts.forEach {
            writeParcelable(it, flags)
        }
        // Writes a presence flag before the size so that the reader can tell null from empty.
        if (closeFriendsSuggestions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(closeFriendsSuggestions.size)
            closeFriendsSuggestions.forEach { writeParcelable(it, flags) }
        }
        writeInt(if (showPastReferrals) 1 else 0)
        writeInt(if (isRationaleVisible) 1 else 0)
        // writeString accepts null, so the nullable searchQuery and errorMessage need no separate
        // flag.
        writeString(searchQuery)
        // Stores the enum by name, and the reader uses valueOf. Renaming a constant makes parcels
        // written with the old name fail to restore.
        writeString(viewMode.name)
        writeString(errorMessage)
        writeInt(if (contactSheetVisible) 1 else 0)
        writeInt(exitSurveyOptions.size)
        exitSurveyOptions.forEach { writeInt(it) }
        // For example, index 2 is written as 1 followed by 2, and null is written as a single 0.
        if (exitSurveySelectedOptionIndex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(exitSurveySelectedOptionIndex)
        }
        writeInt(if (exitSurveySheetVisible) 1 else 0)
        writeInt(if (exitSurveySubmittedToast) 1 else 0)
        writeInt(if (showGoToTysModal) 1 else 0)
        // This value and the label below are non-null. The reader asserts them with !!, so a null
        // read throws.
        writeParcelable(tysModalText, flags)
        writeString(closeFriendInviteButtonLabel)
        writeInt(if (isGeneratingLink) 1 else 0)
    }

    enum class ViewMode {
        INITIAL,
        CONTACT_LIST,
        SEARCH
    }
}
