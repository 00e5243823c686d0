/*
 * Holds the screen state for editing a jar's three quick tips: the tip settings, one validation
 * result per tip, the dollar digit limit and the minimum and maximum quick tip. The class is
 * parceled by hand. writeToParcel writes the fields in a fixed order and CREATOR reads them back
 * in that same order, so any new field must be added to both in the same position. Each tip starts
 * out Valid unless a result is passed in.
 */
package com.ralvorio.savings.jars.add.tips

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.utils.QuickTipValidator

data class EditJarTipsViewState(
    val tips: SavingsTipJarSettings,
    val tip1Valid: QuickTipValidator.ValidationResult = QuickTipValidator.ValidationResult.Valid,
    val tip2Valid: QuickTipValidator.ValidationResult = QuickTipValidator.ValidationResult.Valid,
    val tip3Valid: QuickTipValidator.ValidationResult = QuickTipValidator.ValidationResult.Valid,
    val maxTipDollarDigits: Int,
    val minQuickTip: Cents,
    val maxQuickTip: Cents,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditJarTipsViewState> =
            object : Parcelable.Creator<EditJarTipsViewState> {
                override fun createFromParcel(source: Parcel): EditJarTipsViewState {
                    // The values are read in exactly the order writeToParcel wrote them, and each
                    // serialized value is cast back to its type. Reordering either side would make
                    // a cast fail or put a value into the wrong field.
                    return EditJarTipsViewState(
                        SavingsTipJarSettings.CREATOR.createFromParcel(source),
                        source.readSerializable() as QuickTipValidator.ValidationResult,
                        source.readSerializable() as QuickTipValidator.ValidationResult,
                        source.readSerializable() as QuickTipValidator.ValidationResult,
                        source.readInt(),
                        source.readSerializable() as Cents,
                        source.readSerializable() as Cents,
                    )
                }

                override fun newArray(size: Int): Array<EditJarTipsViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The settings go first, written by their own writeToParcel, so that
        // SavingsTipJarSettings.CREATOR can read them back before the remaining fields.
        tips.writeToParcel(dest, flags)
        dest.writeSerializable(tip1Valid)
        dest.writeSerializable(tip2Valid)
        dest.writeSerializable(tip3Valid)
        dest.writeInt(maxTipDollarDigits)
        dest.writeSerializable(minQuickTip)
        dest.writeSerializable(maxQuickTip)
    }
}
