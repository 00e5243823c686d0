/*
 * Parcelable screen state, either Loading or DataLoaded with preferences and an optional banner.
 * DataLoaded writes a count, then each model, then a 0/1 flag before any banner, and its CREATOR
 * reads back in that same order. Loading writes one int that its creator reads and drops before
 * returning the singleton.
 */
package com.ralvorio.notificationcenter.prefs

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.notificationcenter.models.NotificationPreferenceModel

sealed class NotificationPreferenceViewState: Parcelable {
    data class DataLoaded(val preferences: List<NotificationPreferenceModel>,
                          val bannerData: NotificationPreferenceBannerData?
    ) : NotificationPreferenceViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the list header to the parcel and hands back the items to write
            dest.writeInt(preferences.size)
            val iterator = preferences.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as NotificationPreferenceModel).writeToParcel(dest, flags)
            }
            // A 0 marker means no banner follows. A 1 means the banner's own fields come next.
            if(bannerData == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                bannerData.writeToParcel(dest, flags)
            }
        }
        companion object {
            @JvmField
            val CREATOR= object : Parcelable.Creator<DataLoaded>{
                override fun createFromParcel(parcel: Parcel):DataLoaded {
                    // For example, a count of 2 reads exactly two models, and the next int read is
                    // the banner flag.
                    val size = parcel.readInt()
                    val list = ArrayList<NotificationPreferenceModel>(size)
                    var i = 0
                    // Each step reads one item into the list and returns the next index
                    while (i != size) {
                        list.add(NotificationPreferenceModel.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    // The flag read after the list picks the banner: 0 gives null, and any other
                    // value reads a full banner.
                    return DataLoaded(
                        list,
                        if(parcel.readInt() == 0) null else NotificationPreferenceBannerData.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<DataLoaded?> = arrayOfNulls(size)
            }
        }
    }

    object Loading : NotificationPreferenceViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The single int has no meaning. CREATOR reads it and throws it away, so both sides
            // must keep writing and reading it together.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading>{
            override fun createFromParcel(parcel: Parcel):Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }
}
