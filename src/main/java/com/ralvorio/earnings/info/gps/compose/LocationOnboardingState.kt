/*
 * Bundles the onboarding screen's title, subtitle, map title and button title with a visibility
 * flag, and serialises them through a Parcel. Four IStyleableText values are written first, then
 * the flag as an Int. CREATOR rebuilds the object by reading the values back in that same order.
 * Because reads are positional, a field that is added or moved needs the same change in both
 * writeToParcel and createFromParcel.
 */
package com.ralvorio.earnings.info.gps.compose

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.getPlaceholder

data class LocationOnboardingState(
    val title: IStyleableText = IStyleableText.getPlaceholder(),
    val subTitle: IStyleableText = IStyleableText.getPlaceholder(),
    val mapTitle: IStyleableText = IStyleableText.getPlaceholder(),
    val buttonTitle: IStyleableText = IStyleableText.getPlaceholder(),
    val isVisible: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeParcelable(subTitle, flags)
        dest.writeParcelable(mapTitle, flags)
        dest.writeParcelable(buttonTitle, flags)

        // The flag is stored as 1 or 0, and the reader treats any nonzero value as true, so a
        // stored 2 would also read back as true.
        dest.writeInt(if (isVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationOnboardingState> {
            override fun createFromParcel(parcel: Parcel): LocationOnboardingState {
                // The named arguments only label the constructor parameters. The reads still run
                // top to bottom, so their order must match writeToParcel, and the names do not
                // change that.
                return LocationOnboardingState(
                    title = parcel.readParcelable<IStyleableText>(LocationOnboardingState::class.java.classLoader)!!,
                    subTitle = parcel.readParcelable<IStyleableText>(LocationOnboardingState::class.java.classLoader)!!,
                    mapTitle = parcel.readParcelable<IStyleableText>(LocationOnboardingState::class.java.classLoader)!!,
                    buttonTitle = parcel.readParcelable<IStyleableText>(LocationOnboardingState::class.java.classLoader)!!,
                    isVisible = parcel.readInt() != 0,
                )
            }

            // Returns an array of the requested size with every slot null, for example three nulls
            // when size is 3.
            override fun newArray(size: Int): Array<LocationOnboardingState?> = arrayOfNulls(size)
        }
    }
}
