/*
 * Bundles everything needed to draw one activity row and parcels it by hand, field by field.
 * writeToParcel and createFromParcel must handle the same fields in the same order, because a
 * Parcel stores no field names. The nested description and balance objects are written inline with
 * no class tag. The three optional objects go through writeParcelable so they can be null.
 */
package com.ralvorio.accountactivitylistitem.models

import android.os.Parcel
import android.os.Parcelable

data class ActivityListItemState(
    val icon: Int,
    val alpha: Float,
    val shouldCenterAlign: Boolean,
    val shouldStrikeThrough: Boolean,
    val descriptionProperties: ActivityDescriptionProperties,
    val balanceProperties: ActivityBalanceProperties,
    val subContentLayout: SubBalanceLayout? = null,
    val isSubDescriptionHighlighted: Boolean = false,
    val paycheckBannerProperties: PaycheckBannerProperties? = null,
    val buttonScenario: ActivityButtonScenario? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityListItemState> {
            override fun createFromParcel(parcel: Parcel) = ActivityListItemState(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                ActivityDescriptionProperties.CREATOR.createFromParcel(parcel),
                ActivityBalanceProperties.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(ActivityListItemState::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readParcelable(ActivityListItemState::class.java.classLoader),
                parcel.readParcelable(ActivityListItemState::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<ActivityListItemState>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeFloat(alpha)
        dest.writeInt(if (shouldCenterAlign) 1 else 0)
        dest.writeInt(if (shouldStrikeThrough) 1 else 0)
        descriptionProperties.writeToParcel(dest, flags)
        balanceProperties.writeToParcel(dest, flags)
        dest.writeParcelable(subContentLayout, flags)
        dest.writeInt(if (isSubDescriptionHighlighted) 1 else 0)
        dest.writeParcelable(paycheckBannerProperties, flags)
        dest.writeParcelable(buttonScenario, flags)
    }
}
