/*
 * Defines the one-shot events of the address-book referral screen as a sealed hierarchy, so a
 * `when` over them can be exhaustive, and makes every case Parcelable. Singleton cases carry no
 * data: each writes one placeholder int 1, and its CREATOR reads and discards that int before
 * returning the same instance. Cases with a payload write exactly one value (an int, a string, an
 * enum name, a nested Parcelable or a Serializable exception), and their CREATOR reads it back
 * from the same position. Each writeToParcel must stay in step with its CREATOR, because a
 * mismatch shifts or corrupts whatever is read after it.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.routing.FragmentKey

/**
 * The parent declares no CREATOR, so each subclass carries its own. Android looks that field up on
 * the concrete class whose name writeParcelable records.
 */
sealed class AddressbookReferralEvent : Parcelable {
    /**
     * This is a plain object rather than a data object, so its toString is the default
     * class-name-and-hash form, unlike the data object cases.
     */
    object InviteContact : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value 1 is only a placeholder that no code inspects. createFromParcel still has
            // to consume it to keep the parcel aligned.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<InviteContact> {
            override fun createFromParcel(parcel: Parcel): InviteContact {
                // Reading the placeholder keeps the read position matched to the int written
                // above. Returning the singleton means `is` checks and equality on a restored
                // event behave as they did before parcelling.
                parcel.readInt()
                return InviteContact
            }

            // The framework gets a correctly typed array of the requested size, with every slot
            // null until it is filled.
            override fun newArray(size: Int): Array<InviteContact?> = arrayOfNulls(size)
        }
    }

    /**
     * This uses the same placeholder layout as InviteContact. As a data object it gets a readable
     * toString and an equals that matches the singleton.
     */
    data object RequestContactPermission : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RequestContactPermission> {
            override fun createFromParcel(parcel: Parcel): RequestContactPermission {
                parcel.readInt()
                return RequestContactPermission
            }

            override fun newArray(size: Int): Array<RequestContactPermission?> = arrayOfNulls(size)
        }
    }

    data object ShowDisclosure : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowDisclosure> {
            override fun createFromParcel(parcel: Parcel): ShowDisclosure {
                parcel.readInt()
                return ShowDisclosure
            }

            override fun newArray(size: Int): Array<ShowDisclosure?> = arrayOfNulls(size)
        }
    }

    data object OnLoadMorePastReferrals : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OnLoadMorePastReferrals> {
            override fun createFromParcel(parcel: Parcel): OnLoadMorePastReferrals {
                parcel.readInt()
                return OnLoadMorePastReferrals
            }

            override fun newArray(size: Int): Array<OnLoadMorePastReferrals?> = arrayOfNulls(size)
        }
    }

    data object ExitReferralScreen : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExitReferralScreen> {
            override fun createFromParcel(parcel: Parcel): ExitReferralScreen {
                parcel.readInt()
                return ExitReferralScreen
            }

            override fun newArray(size: Int): Array<ExitReferralScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * referrerAmount defaults to 0 when no amount is given. It is the only value in the parcel, so
     * GoToTipYourSelf(250) writes the int 250 and reads back as GoToTipYourSelf(250).
     */
    data class GoToTipYourSelf(val referrerAmount: Int = 0) : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(referrerAmount)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GoToTipYourSelf> {
                override fun createFromParcel(parcel: Parcel): GoToTipYourSelf {
                    return GoToTipYourSelf(parcel.readInt())
                }

                override fun newArray(size: Int): Array<GoToTipYourSelf?> = arrayOfNulls(size)
            }
        }
    }

    data class ShowFaq(val url: String) : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowFaq> {
                override fun createFromParcel(parcel: Parcel): ShowFaq {
                    // The !! throws a NullPointerException if a null string sits at this position.
                    // writeToParcel always writes the non-null url, so a matching round trip
                    // returns the same text.
                    return ShowFaq(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ShowFaq?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * This is another plain object, so it has the default toString, and its payload is the same
     * discarded placeholder int.
     */
    object ShowPastReferral : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowPastReferral> {
            override fun createFromParcel(parcel: Parcel): ShowPastReferral {
                parcel.readInt()
                return ShowPastReferral
            }

            override fun newArray(size: Int): Array<ShowPastReferral?> = arrayOfNulls(size)
        }
    }

    data class ShowAlertToast(val kind: AddressBookReferralViewModel.AlertToastKind) : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is written by constant name rather than ordinal. Reordering AlertToastKind
            // constants therefore changes nothing here, but renaming one makes valueOf below throw
            // IllegalArgumentException for parcels written under the old name.
            dest.writeString(kind.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowAlertToast> {
                override fun createFromParcel(parcel: Parcel): ShowAlertToast {
                    // readString()!! throws if the slot is null. valueOf must find an exact,
                    // case-sensitive match among the current AlertToastKind constants.
                    return ShowAlertToast(AddressBookReferralViewModel.AlertToastKind.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<ShowAlertToast?> = arrayOfNulls(size)
            }
        }
    }

    data class OnPastReferralActionTapped(val referralId: String) : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The referral id is the whole payload, and it is read back with the same non-null
            // assertion as the url cases.
            dest.writeString(referralId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnPastReferralActionTapped> {
                override fun createFromParcel(parcel: Parcel): OnPastReferralActionTapped {
                    return OnPastReferralActionTapped(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<OnPastReferralActionTapped?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * This is a plain object like InviteContact, and it uses the same placeholder-int layout.
     */
    object SharesheetGeneratingLink : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SharesheetGeneratingLink> {
            override fun createFromParcel(parcel: Parcel): SharesheetGeneratingLink {
                parcel.readInt()
                return SharesheetGeneratingLink
            }

            override fun newArray(size: Int): Array<SharesheetGeneratingLink?> = arrayOfNulls(size)
        }
    }

    /**
     * This is a singleton with the standard placeholder layout. It carries no contact data, so any
     * detail about the tapped item has to come from elsewhere.
     */
    data object OnInviteContactItemClicked : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OnInviteContactItemClicked> {
            override fun createFromParcel(parcel: Parcel): OnInviteContactItemClicked {
                parcel.readInt()
                return OnInviteContactItemClicked
            }

            override fun newArray(size: Int): Array<OnInviteContactItemClicked?> = arrayOfNulls(size)
        }
    }

    data class OpenBottomSheet(val key: FragmentKey) : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable records the key's class name before the key's own contents, and it
            // passes the caller's flags on to the key's writeToParcel.
            dest.writeParcelable(key, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenBottomSheet> {
                override fun createFromParcel(parcel: Parcel): OpenBottomSheet {
                    // The event class's own class loader resolves the FragmentKey subclass named
                    // in the parcel. The !! would throw on a stored null, which never occurs here
                    // because writeToParcel only ever writes the non-null key.
                    return OpenBottomSheet(parcel.readParcelable(OpenBottomSheet::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<OpenBottomSheet?> = arrayOfNulls(size)
            }
        }
    }

    data class SharesheetLinkGenerated(val launchOptions: StartReferralOptions) : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The launch options are nested the same way as OpenBottomSheet's key: class name
            // first, then their own parcel layout, with flags passed through.
            dest.writeParcelable(launchOptions, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SharesheetLinkGenerated> {
                override fun createFromParcel(parcel: Parcel): SharesheetLinkGenerated {
                    // The payload is read back with this event class's class loader, which must be
                    // able to see the StartReferralOptions implementation for the read to succeed.
                    return SharesheetLinkGenerated(parcel.readParcelable(SharesheetLinkGenerated::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<SharesheetLinkGenerated?> = arrayOfNulls(size)
            }
        }
    }

    data class SharesheetLinkGenerationFailed(val exception: RalvorioException) : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeSerializable stores the exception through Java serialization. RalvorioException
            // and every object it references must therefore be serializable for the write to
            // succeed.
            dest.writeSerializable(exception)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SharesheetLinkGenerationFailed> {
                override fun createFromParcel(parcel: Parcel): SharesheetLinkGenerationFailed {
                    // The cast throws if the stream holds null or another type; writeToParcel only
                    // stores the non-null RalvorioException property, so a matching round trip
                    // succeeds.
                    return SharesheetLinkGenerationFailed(parcel.readSerializable() as RalvorioException)
                }

                override fun newArray(size: Int): Array<SharesheetLinkGenerationFailed?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * This singleton carries no url, unlike ShowFaq. It writes only the placeholder int.
     */
    data object ShowFaqBottomSheet : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowFaqBottomSheet> {
            override fun createFromParcel(parcel: Parcel): ShowFaqBottomSheet {
                parcel.readInt()
                return ShowFaqBottomSheet
            }

            override fun newArray(size: Int): Array<ShowFaqBottomSheet?> = arrayOfNulls(size)
        }
    }

    data class HandleHttpException(val exception: RalvorioException) : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The exception is written the same way as in SharesheetLinkGenerationFailed: one
            // serialized object and nothing else in the parcel.
            dest.writeSerializable(exception)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<HandleHttpException> {
                override fun createFromParcel(parcel: Parcel): HandleHttpException {
                    // Same contract as SharesheetLinkGenerationFailed: the stored object must
                    // deserialize to an RalvorioException or this cast throws.
                    return HandleHttpException(parcel.readSerializable() as RalvorioException)
                }

                override fun newArray(size: Int): Array<HandleHttpException?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The parcel layout is identical to ShowFaq: a single non-null string. A null read therefore
     * throws in createFromParcel rather than producing an OpenUrl.
     */
    data class OpenUrl(val url: String) : AddressbookReferralEvent() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenUrl> {
                override fun createFromParcel(parcel: Parcel): OpenUrl {
                    return OpenUrl(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<OpenUrl?> = arrayOfNulls(size)
            }
        }
    }
}
