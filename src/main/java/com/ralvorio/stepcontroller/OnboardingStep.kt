package com.ralvorio.stepcontroller

import android.os.Parcel
import android.os.Parcelable

/**
 * A parcelable onboarding step with a string id and an overridden flag; the three predicates test
 * the id by substring, so any id containing the fragment matches, not only an exact id.
 */
class OnboardingStep(
    val id: String,
    val isOverridden: Boolean = false
) : Step, Parcelable {
    fun isProgressAnimation(): Boolean = id.contains("progress_animation")
    fun isNavigateToHome(): Boolean = id.contains("navigate_to_home")
    fun isRefresh(): Boolean = id.contains("refresh")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The flag is written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isOverridden) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingStep> {
        override fun createFromParcel(source: Parcel): OnboardingStep {
            // Fields are read in the order writeToParcel writes them; a null id string throws
            // here.
            return OnboardingStep(source.readString()!!, source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<OnboardingStep?> {
            return arrayOfNulls(size)
        }
    }
}
