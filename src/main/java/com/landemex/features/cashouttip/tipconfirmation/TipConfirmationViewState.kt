/*
 * Holds everything the tip confirmation screen shows: texts, Android visibility constants, string
 * resource ids and a list of easy-tip items. The two companion factories build the two layouts, a
 * tip summary and an easy-tip item list, starting from defaults that keep every optional part
 * INVISIBLE. Parcelable support is written by hand, so writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. A field added or reordered in one of them has to
 * change in the other too.
 */
package com.landemex.features.cashouttip.tipconfirmation

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.landemex.R
import kotlinx.parcelize.parcelableCreator

/**
 * The Int fields ending in Text hold string resource ids, not text. Visibility fields hold View
 * constants, and each defaults to INVISIBLE, so a part stays hidden unless a factory or caller
 * sets it.
 */
data class TipConfirmationViewState(
    val screenTitle: String = "",
    val cashoutAmount: String? = null,
    val cashoutAmountVisibility: Int = View.INVISIBLE,
    val tipValueText: Int = R.string.cashout_tip_confirmation_tip_value,
    val tipValue: String? = null,
    val tipValueVisibility: Int = View.INVISIBLE,
    val headlineText: String? = null,
    val headlineTextVisibility: Int = View.INVISIBLE,
    val subHeadlineText: Int = R.string.cashout_tip_confirmation_sub_headline,
    val subHeadlineValue: String? = null,
    val subHeadVisibility: Int = View.INVISIBLE,
    val easyTipBodyText: String? = null,
    val easyTipBodyVisibility: Int = View.INVISIBLE,
    val easyTipItemsVisibility: Int = View.INVISIBLE,
    val easyTipItems: List<EasyTipConfirmationItem> = emptyList(),
    val primaryButtonText: Int = R.string.cashout_tip_confirmation_main_button,
    val primaryButtonEnabled: Boolean = true
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. screenTitle is forced non-null
     * with !!, so a null string at that position throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<EasyTipConfirmationItem>().apply {
            // The count written just before the items tells how many to read. For size 3, the
            // range 1..3 counts 3 and three items are created. For 0, the range is empty and
            // nothing is read.
            val size = parcel.readInt()
            repeat((1..size).count()) {
                add(parcelableCreator<EasyTipConfirmationItem>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt() != 0
    )

    companion object {
        // Shows the cashout amount, tip, headline and sub-headline, while the easy-tip body and
        // items keep their hidden defaults.
        fun tipConfirmation(
            screenTitle: String,
            cashoutAmount: String,
            tipValue: String,
            headlineText: String,
            subHeadlineValue: String
        ) = TipConfirmationViewState(
            screenTitle = screenTitle,
            cashoutAmount = cashoutAmount,
            cashoutAmountVisibility = View.VISIBLE,
            tipValue = tipValue,
            tipValueVisibility = View.VISIBLE,
            headlineText = headlineText,
            headlineTextVisibility = View.VISIBLE,
            subHeadlineValue = subHeadlineValue,
            subHeadVisibility = View.VISIBLE
        )

        // Shows the easy-tip body and items and sets whether the primary button is enabled. The
        // tip summary fields stay null and INVISIBLE.
        fun easyTipWithEmoji(
            screenTitle: String,
            easyTipBodyText: String,
            easyTipItems: List<EasyTipConfirmationItem>,
            primaryButtonEnabled: Boolean
        ) = TipConfirmationViewState(
            screenTitle = screenTitle,
            easyTipBodyText = easyTipBodyText,
            easyTipBodyVisibility = View.VISIBLE,
            easyTipItemsVisibility = View.VISIBLE,
            easyTipItems = easyTipItems,
            primaryButtonEnabled = primaryButtonEnabled
        )

        // @JvmField exposes CREATOR as a static field, which is where Android looks for a
        // Parcelable creator.
        @JvmField
        val CREATOR: Parcelable.Creator<TipConfirmationViewState> =
            object : Parcelable.Creator<TipConfirmationViewState> {
                override fun createFromParcel(parcel: Parcel): TipConfirmationViewState {
                    return TipConfirmationViewState(parcel)
                }

                override fun newArray(size: Int): Array<TipConfirmationViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenTitle)
        parcel.writeString(cashoutAmount)
        parcel.writeInt(cashoutAmountVisibility)
        parcel.writeInt(tipValueText)
        parcel.writeString(tipValue)
        parcel.writeInt(tipValueVisibility)
        parcel.writeString(headlineText)
        parcel.writeInt(headlineTextVisibility)
        parcel.writeInt(subHeadlineText)
        parcel.writeString(subHeadlineValue)
        parcel.writeInt(subHeadVisibility)
        parcel.writeString(easyTipBodyText)
        parcel.writeInt(easyTipBodyVisibility)
        parcel.writeInt(easyTipItemsVisibility)
        parcel.writeInt(easyTipItems.size)
        // Each item writes itself directly after the count, matching the read loop in the
        // constructor.
        easyTipItems.map { it.writeToParcel(parcel, 0) }
        parcel.writeInt(primaryButtonText)
        // The Boolean is stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (primaryButtonEnabled) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0
}
