package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

// The WebView intent key carries a URL, a flag for forcing the initial URL, and a status bar
// colour, along with its status bar colour enum and the parcel creators for both.
sealed class IntentKey : Parcelable {
    data class WebView(
        val url: String?,
        val forceInitialUrl: Boolean = false,
        val statusBarColor: StatusBarColor = StatusBarColor.Default,
    ) : IntentKey() {
        enum class StatusBarColor : Parcelable {
            Default,
            Primary,
            ;

            override fun describeContents() = 0
            /**
             * Written by name, so reordering constants is harmless, but renaming one makes
             * previously written parcels fail in valueOf.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<StatusBarColor> {
                    // A null or unknown name throws instead of falling back to Default.
                    override fun createFromParcel(parcel: Parcel) =
                        valueOf(parcel.readString()!!)

                    override fun newArray(i: Int) = arrayOfNulls<StatusBarColor>(i)
                }
            }
        }

        override fun describeContents() = 0
        /**
         * Field order must match createFromParcel: url, the flag as 1 or 0, then the colour name.
         * A mismatch misreads every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeInt(if (forceInitialUrl) 1 else 0)
            // Written inline rather than as a nested parcelable, so the creator reads it straight
            // from the same parcel.
            statusBarColor.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WebView> {
                override fun createFromParcel(parcel: Parcel) = WebView(
                    url = parcel.readString(),
                    forceInitialUrl = parcel.readInt() != 0,
                    statusBarColor = StatusBarColor.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(i: Int) = arrayOfNulls<WebView>(i)
            }
        }
    }
}
