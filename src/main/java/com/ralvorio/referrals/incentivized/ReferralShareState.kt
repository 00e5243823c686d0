/*
 * Models the state of preparing a referral share link as a Parcelable sealed hierarchy: still
 * generating, generated with the options needed to start the referral, or failed with an
 * exception. Each subclass supplies its own CREATOR and writeToParcel. Each createFromParcel must
 * read exactly what the matching writeToParcel wrote, in the same order.
 */
package com.ralvorio.referrals.incentivized

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.referrals.model.StartReferralOptions

sealed class ReferralShareState : Parcelable {
    object GeneratingLink : ReferralShareState() {
        @JvmField
        val CREATOR: Parcelable.Creator<GeneratingLink> =
            object : Parcelable.Creator<GeneratingLink> {
                override fun createFromParcel(parcel: Parcel): GeneratingLink {
                    // The int from writeToParcel is read only to move past it; its value is
                    // ignored, and the shared singleton is always returned.
                    parcel.readInt()
                    return GeneratingLink
                }

                override fun newArray(size: Int): Array<GeneratingLink?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This constant int carries no data, but createFromParcel expects to consume exactly
            // one int here.
            dest.writeInt(1)
        }
    }

    data class LinkGenerated(val launchOptions: StartReferralOptions) : ReferralShareState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(launchOptions, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LinkGenerated> =
                object : Parcelable.Creator<LinkGenerated> {
                    override fun createFromParcel(parcel: Parcel): LinkGenerated {
                        // The LinkGenerated class loader is passed so Android can resolve the
                        // Parcelable class. A null result becomes a NullPointerException, because
                        // launchOptions is non-null.
                        val readParcelable =
                            parcel.readParcelable<StartReferralOptions>(LinkGenerated::class.java.getClassLoader())
                                ?: throw NullPointerException()
                        return LinkGenerated(readParcelable)
                    }

                    override fun newArray(size: Int): Array<LinkGenerated?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    data class Failed(val exception: RalvorioException) : ReferralShareState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The exception goes through Java serialization, so every field it holds must also be
            // serializable for the write to succeed.
            dest.writeSerializable(exception)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Failed> = object : Parcelable.Creator<Failed> {
                override fun createFromParcel(parcel: Parcel): Failed {
                    // The nullable cast lets a null read reach the explicit NullPointerException
                    // below; a stored object of another type fails with ClassCastException
                    // instead.
                    val readSerializable = parcel.readSerializable() as RalvorioException?
                    if (readSerializable != null) {
                        return Failed(readSerializable)
                    }
                    throw NullPointerException()
                }

                override fun newArray(size: Int): Array<Failed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
