package com.landemex.savings.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class StandardTipJarSettings(
    val quickTipAmount1: Cents,
    val quickTipAmount2: Cents,
    val quickTipAmount3: Cents
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The three amounts must be written in the same order createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(quickTipAmount1, flags)
        dest.writeParcelable(quickTipAmount2, flags)
        dest.writeParcelable(quickTipAmount3, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StandardTipJarSettings> {
            // Each read asserts non-null, so a parcel with a missing amount throws.
            override fun createFromParcel(source: Parcel) =
                StandardTipJarSettings(
                    source.readParcelable(StandardTipJarSettings::class.java.classLoader)!!,
                    source.readParcelable(StandardTipJarSettings::class.java.classLoader)!!,
                    source.readParcelable(StandardTipJarSettings::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<StandardTipJarSettings?> = arrayOfNulls(size)
        }
    }
}
