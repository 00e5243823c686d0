/*
 * Carries everything the no-tip-defaults screen renders and implements Parcelable by hand.
 * writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in exactly that sequence. The two methods must therefore change together: adding, removing
 * or reordering a field in only one shifts every later read. Booleans travel as int 1 or 0, the
 * option list as a count followed by its items, and the nullable customTip as a presence flag
 * followed by its value.
 */
package com.ralvorio.cashout.notipdefaults.ui

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.ui.util.style.IStyleableText

data class NoTipDefaultsUiState(
    val title: String,
    val description: String,
    val ctaLabel: IStyleableText,
    val illustrationUrl: String,
    val options: List<Cents>,
    val preSelectedTipOption: Cents?,
    val customTipSelected: Boolean,
    val ctaEnabled: Boolean,
    val useCustomTipValue: Boolean,
    val customTip: Int?,
    val isLSCashout: Boolean,
    val customTipLabel: String,
    val disclaimer: String,
    val showFinalizingCashOutModalE28: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        // writeParcelable also records the concrete class of ctaLabel, so the reader can rebuild
        // whichever IStyleableText implementation was stored.
        dest.writeParcelable(ctaLabel, flags)
        dest.writeString(illustrationUrl)
        // Size prefix so the creator knows how many options to read back
        dest.writeInt(options.size)
        options.forEach {
            // Each Cents goes through writeSerializable, so Cents must be Serializable at runtime;
            // an empty list writes only the zero count.
            dest.writeSerializable(it)
        }
        // writeSerializable accepts null, so a missing preselection needs no separate flag, unlike
        // customTip below.
        dest.writeSerializable(preSelectedTipOption)
        dest.writeInt(if (customTipSelected) 1 else 0)
        dest.writeInt(if (ctaEnabled) 1 else 0)
        dest.writeInt(if (useCustomTipValue) 1 else 0)
        // A leading 0 marks null and 1 marks a value: customTip 150 writes 1 then 150, while null
        // writes only 0.
        if (customTip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customTip)
        }
        dest.writeInt(if (isLSCashout) 1 else 0)
        dest.writeString(customTipLabel)
        dest.writeString(disclaimer)
        dest.writeInt(if (showFinalizingCashOutModalE28) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoTipDefaultsUiState> {
            override fun createFromParcel(parcel: Parcel): NoTipDefaultsUiState {
                // Strings are asserted with !!, so a parcel holding null here throws rather than
                // building a partial state.
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                // This class's loader is passed so the stored IStyleableText class can be
                // resolved.
                val ctaLabel = parcel.readParcelable<IStyleableText>(NoTipDefaultsUiState::class.java
                    .classLoader)!!
                val illustrationUrl = parcel.readString()!!
                val optionsSize = parcel.readInt()
                val options = mutableListOf<Cents>().also {
                    for (i in 0 until optionsSize) {
                        // Reads exactly optionsSize items, relying on the count having been
                        // written before them.
                        it.add(parcel.readSerializable() as Cents)
                    }
                }
                val preSelectedTipOption= parcel.readSerializable() as Cents?
                val customTipSelected = parcel.readInt() != 0
                val ctaEnabled = parcel.readInt() != 0
                val useCustomTipValue = parcel.readInt() != 0
                // The flag is read first, and the second int is consumed only when the flag is
                // nonzero.
                val customTip = if (parcel.readInt() == 0) null else parcel.readInt()
                val isLSCashout = parcel.readInt() != 0
                val customTipLabel = parcel.readString()!!
                val disclaimer = parcel.readString()!!
                // The stored flag always replaces the constructor default of false on restore.
                val showFinalizingCashOutModalE28 = parcel.readInt() != 0

                return NoTipDefaultsUiState(
                    title,
                    description,
                    ctaLabel,
                    illustrationUrl,
                    options,
                    preSelectedTipOption,
                    customTipSelected,
                    ctaEnabled,
                    useCustomTipValue,
                    customTip,
                    isLSCashout,
                    customTipLabel,
                    disclaimer,
                    showFinalizingCashOutModalE28)
            }

            override fun newArray(size: Int): Array<NoTipDefaultsUiState?> = arrayOfNulls(size)
        }
    }
}
