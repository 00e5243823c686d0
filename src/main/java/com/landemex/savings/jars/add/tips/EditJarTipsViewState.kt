/*
 * Immutable snapshot of the edit-tips screen: the current tips, one validation result per tip, and
 * the entry limits. It is Parcelable so SavedStateHandle can keep it, and writeToParcel and
 * createFromParcel mirror each other field by field.
 */
package com.landemex.savings.jars.add.tips

import android.os.Parcel
import android.os.Parcelable
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.utils.QuickTipValidator
import com.ralvorio.core.models.Cents

data class EditJarTipsViewState(
    val tips: StandardTipJarSettings,
    val tip1Valid: QuickTipValidator.ValidationResult = QuickTipValidator.ValidationResult.Valid,
    val tip2Valid: QuickTipValidator.ValidationResult = QuickTipValidator.ValidationResult.Valid,
    val tip3Valid: QuickTipValidator.ValidationResult = QuickTipValidator.ValidationResult.Valid,
    val maxTipDollarDigits: Int,
    val minQuickTip: Cents,
    val maxQuickTip: Cents
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here must match createFromParcel exactly, or values land in the wrong
        // fields or fail their casts.
        tips.writeToParcel(parcel, 0)
        parcel.writeSerializable(tip1Valid)
        parcel.writeSerializable(tip2Valid)
        parcel.writeSerializable(tip3Valid)
        parcel.writeInt(maxTipDollarDigits)
        parcel.writeSerializable(minQuickTip)
        parcel.writeSerializable(maxQuickTip)
    }

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<EditJarTipsViewState> {
        override fun createFromParcel(parcel: Parcel): EditJarTipsViewState =
            EditJarTipsViewState(
                StandardTipJarSettings.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as QuickTipValidator.ValidationResult,
                parcel.readSerializable() as QuickTipValidator.ValidationResult,
                parcel.readSerializable() as QuickTipValidator.ValidationResult,
                parcel.readInt(),
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents
            )


        override fun newArray(size: Int): Array<EditJarTipsViewState?> {
            return arrayOfNulls(size)
        }
    }
}
