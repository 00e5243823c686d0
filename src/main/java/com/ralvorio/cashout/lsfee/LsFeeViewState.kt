/*
 * Holds the speed-selection bottom sheet's UI state and implements Parcelable by hand. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.ralvorio.cashout.lsfee

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel

data class LsFeeViewState(
    val primaryButtonEnabled: Boolean = true,
    val itemsContent: List<TransferSpeedOptionModel>,
    val selectedOption: LsFeeClickedOption = LsFeeClickedOption.None,
    val footer: String = "",
    val updateUi: Boolean = false,
    val clickableLinkPart: String = "",
    val isLightningButtonIconVisible: Boolean,
    val isEnrolledInGoPass: Boolean,
    val isInGoPassFreeVariant: Boolean,
    val debitCardStatus: DebitCardVerificationStatus,
) : Parcelable {
    /**
     * Booleans come back from ints, with non-zero meaning true. The !! reads fail if the selected
     * option or either string is null.
     */
    protected constructor(parcel: Parcel) : this(
        primaryButtonEnabled = parcel.readInt() != 0,
        itemsContent = arrayListOf<TransferSpeedOptionModel>().apply {
            // Reads the item count and then that many items, mirroring the size-then-items writes.
            // An empty list round-trips as a 0 count.
            repeat(parcel.readInt()) {
                add(TransferSpeedOptionModel.CREATOR.createFromParcel(parcel))
            }
        },
        selectedOption = parcel.readParcelable<LsFeeClickedOption>(LsFeeViewState::class.java.classLoader)!!,
        footer = parcel.readString()!!,
        updateUi = parcel.readInt() != 0,
        clickableLinkPart = parcel.readString()!!,
        isLightningButtonIconVisible = parcel.readInt() != 0,
        isEnrolledInGoPass = parcel.readInt() != 0,
        isInGoPassFreeVariant = parcel.readInt() != 0,
        DebitCardVerificationStatus.valueOf(parcel.readString()!!)
    )

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with (parcel) {
        writeInt(if (primaryButtonEnabled) 1 else 0)
        // Items are written as size followed by each item's raw contents
        writeInt(itemsContent.size)
        itemsContent.forEach { it.writeToParcel(this, flags) }
        // writeParcelable stores the class along with the data, so reading it back needs a class
        // loader.
        writeParcelable(selectedOption, flags)
        writeString(footer)
        writeInt(if (updateUi) 1 else 0)
        writeString(clickableLinkPart)
        writeInt(if (isLightningButtonIconVisible) 1 else 0)
        writeInt(if (isEnrolledInGoPass) 1 else 0)
        writeInt(if (isInGoPassFreeVariant) 1 else 0)
        // The status is stored by name, so renaming a constant breaks reading older parcels, and
        // valueOf throws on unknown names.
        writeString(debitCardStatus.name)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<LsFeeViewState> {
        override fun createFromParcel(parcel: Parcel): LsFeeViewState {
            return LsFeeViewState(parcel)
        }

        override fun newArray(size: Int): Array<LsFeeViewState?> {
            return arrayOfNulls(size)
        }
    }
}
