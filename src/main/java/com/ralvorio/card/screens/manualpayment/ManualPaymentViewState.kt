/*
 * Holds everything the manual payment screen shows: which sections are visible, three balances,
 * two date strings, the radio-button and call-to-action state, and two styled texts. It implements
 * Parcelable by hand so the state can be put into a Parcel and rebuilt later. writeToParcel and
 * CREATOR.createFromParcel must stay in step, because a Parcel carries no field names, only values
 * in order.
 */
package com.ralvorio.card.screens.manualpayment

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.ui.util.style.IStyleableText

data class ManualPaymentViewState(
    val manualPaymentVisibility: Int,
    val errorLayoutVisibility: Int,
    val securedAccountBalance: Cents,
    val statementBalance: Cents,
    val cardBalance: Cents,
    val statementDueDate: String,
    val nextAutoPaymentDate: String,
    val autoPayGroupVisibility: Int,
    val statementDueGroupVisibility: Int,
    val autoPayUpsellVisibility: Int,
    val isSecuredAccountClickable: Boolean,
    val isDifferentAccountClickable: Boolean,
    val securedAccountButtonVisibility: Int,
    val isSecuredAccountRadioButtonChecked: Boolean,
    val differentAccountButtonVisibility: Int,
    val isDifferentAccountRadioButtonChecked: Boolean,
    val ctaButtonText: IStyleableText,
    val isCtaEnabled: Boolean,
    val ralvorioCardText: IStyleableText
) : Parcelable {

    /**
     * Writes each property in declaration order. Booleans go in as 1 or 0 ints, and
     * createFromParcel treats any nonzero value as true. Adding, removing or reordering a write
     * here without the same change in createFromParcel shifts every later read onto the wrong
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(manualPaymentVisibility)
        parcel.writeInt(errorLayoutVisibility)
        // The balances use Java serialization, so Cents must be Serializable, and createFromParcel
        // casts each one back.
        parcel.writeSerializable(securedAccountBalance)
        parcel.writeSerializable(statementBalance)
        parcel.writeSerializable(cardBalance)
        parcel.writeString(statementDueDate)
        parcel.writeString(nextAutoPaymentDate)
        parcel.writeInt(autoPayGroupVisibility)
        parcel.writeInt(statementDueGroupVisibility)
        parcel.writeInt(autoPayUpsellVisibility)
        parcel.writeInt(if (isSecuredAccountClickable) 1 else 0)
        parcel.writeInt(if (isDifferentAccountClickable) 1 else 0)
        parcel.writeInt(securedAccountButtonVisibility)
        parcel.writeInt(if (isSecuredAccountRadioButtonChecked) 1 else 0)
        parcel.writeInt(differentAccountButtonVisibility)
        parcel.writeInt(if (isDifferentAccountRadioButtonChecked) 1 else 0)
        parcel.writeParcelable(ctaButtonText, flags)
        parcel.writeInt(if (isCtaEnabled) 1 else 0)
        parcel.writeParcelable(ralvorioCardText, flags)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<ManualPaymentViewState> {
        /**
         * Reads in exactly the write order. The !! on the date strings and styled texts throws if
         * a null was written.
         */
        override fun createFromParcel(parcel: Parcel): ManualPaymentViewState {
            return ManualPaymentViewState(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readParcelable<IStyleableText>(ManualPaymentViewState::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readParcelable<IStyleableText>(ManualPaymentViewState::class.java.classLoader)!!
            )
        }

        /**
         * Gives the empty, null-filled array that Parcel fills when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<ManualPaymentViewState?> {
            return arrayOfNulls(size)
        }
    }
}
