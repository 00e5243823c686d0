/*
 * Holds the display state of the cash-out screen and flattens it into a Parcel field by field. The
 * CREATOR reads the values back in exactly the order writeToParcel writes them, so adding,
 * removing or reordering a field means changing both sides together. Text fields are nested
 * parcelables, the tip dial state is written inline through its own methods, and booleans travel
 * as ints.
 */
package com.ralvorio.cashout.cashout.ui

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.ui.VerticalTipDialViewState
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.getPlaceholder

data class CashOutViewState(
    val buttonText: IStyleableText = IStyleableText.getPlaceholder(),
    val headerText: IStyleableText = IStyleableText.getPlaceholder(),
    val subHeaderText: IStyleableText = IStyleableText.getPlaceholder(),
    val verticalTipDialViewState: VerticalTipDialViewState = VerticalTipDialViewState(),
    // String resource ids
    val termsAndConditionsPrefix: Int = 2131953111,
    val termsAndConditionsSuffix: Int = 2131953112,
    val footerTextIsVisible: Boolean = true,
    val showDebitCardInputReminder: Boolean = false,
    val isHomeDepotBannerIsVisible: Boolean = false,
    val homeDepotBannerText: String = "",
    val showDisclaimerText: Boolean = false,
    val disclaimerText: String = ""
) : Parcelable {
    /**
     * Zero means no file descriptors are flagged among the parcelled contents.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Write order is the wire format: it must match, step by step, the argument order read in
        // createFromParcel below.
        with(dest) {
            writeParcelable(buttonText, flags)
            writeParcelable(headerText, flags)
            writeParcelable(subHeaderText, flags)
            // Written inline, with no class name ahead of it, so the reader must call
            // VerticalTipDialViewState.CREATOR directly rather than readParcelable.
            verticalTipDialViewState.writeToParcel(this, flags)
            writeInt(termsAndConditionsPrefix)
            writeInt(termsAndConditionsSuffix)
            // Booleans become 1 or 0 here and are read back as "not zero", so true round-trips as
            // 1 != 0.
            writeInt(if (footerTextIsVisible) 1 else 0)
            writeInt(if (showDebitCardInputReminder) 1 else 0)
            writeInt(if (isHomeDepotBannerIsVisible) 1 else 0)
            writeString(homeDepotBannerText)
            writeInt(if (showDisclaimerText) 1 else 0)
            writeString(disclaimerText)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashOutViewState> =
            object : Parcelable.Creator<CashOutViewState> {
                override fun createFromParcel(parcel: Parcel): CashOutViewState {
                    // The !! asserts that the texts and strings were non-null when written, which
                    // the non-null property types require; a null read throws here.
                    return CashOutViewState(
                        buttonText = parcel.readParcelable<IStyleableText>(CashOutViewState::class.java.classLoader)!!,
                        headerText = parcel.readParcelable<IStyleableText>(CashOutViewState::class.java.classLoader)!!,
                        subHeaderText = parcel.readParcelable<IStyleableText>(CashOutViewState::class.java.classLoader)!!,
                        verticalTipDialViewState = VerticalTipDialViewState.CREATOR.createFromParcel(parcel),
                        termsAndConditionsPrefix = parcel.readInt(),
                        termsAndConditionsSuffix = parcel.readInt(),
                        footerTextIsVisible = parcel.readInt() != 0,
                        showDebitCardInputReminder = parcel.readInt() != 0,
                        isHomeDepotBannerIsVisible = parcel.readInt() != 0,
                        homeDepotBannerText = parcel.readString()!!,
                        showDisclaimerText = parcel.readInt() != 0,
                        disclaimerText = parcel.readString()!!
                    )
                }

                // Required by Parcelable.Creator; the slots start null and are filled by the
                // caller.
                override fun newArray(size: Int): Array<CashOutViewState?> = arrayOfNulls(size)
            }
    }
}
