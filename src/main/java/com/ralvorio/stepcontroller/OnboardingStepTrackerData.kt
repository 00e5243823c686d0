/*
 * Carries onboarding tracking fields between Android components through hand-written Parcelable
 * code. writeToParcel writes the product name, then each enum as a 1/0 presence flag followed by
 * its constant name, then the product list. Creator reads the fields back in exactly that order,
 * so the two methods must change together. Enums are rebuilt with valueOf, so renaming a constant
 * breaks reading parcels that hold the old name.
 */
package com.ralvorio.stepcontroller

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.tracking.models.ScreenContext

data class OnboardingStepTrackerData(
    val productName: String? = null,
    val context: OnboardingContext? = null,
    val entryPoint: ScreenContext? = null,
    val enrolledProducts: List<String>? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        // The flag lets the reader tell null apart, because the enum's name is only written when
        // the value exists.
        if (context != null) {
            dest.writeInt(1)
            dest.writeString(context.name)
        } else dest.writeInt(0)
        if (entryPoint != null) {
            dest.writeInt(1)
            dest.writeString(entryPoint.name)
        } else dest.writeInt(0)
        dest.writeStringList(enrolledProducts)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OnboardingStepTrackerData> {
        override fun createFromParcel(parcel: Parcel): OnboardingStepTrackerData =
            OnboardingStepTrackerData(
                productName = parcel.readString(),
                context = if (parcel.readInt() != 0) {
                    // The !! holds because a nonzero flag is always followed by a written name.
                    OnboardingContext.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                entryPoint = if (parcel.readInt() != 0) {
                    ScreenContext.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                enrolledProducts = parcel.createStringArrayList()
            )

        override fun newArray(size: Int): Array<OnboardingStepTrackerData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingStepTrackerData> = Creator()
    }
}
