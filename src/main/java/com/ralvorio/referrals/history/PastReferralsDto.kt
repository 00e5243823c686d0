/*
 * Parcelable holder for the past-referrals screen's call-to-action text, referral source tag,
 * dialog flag and screen context. Equality and hashing use all four fields. The parcel round trip
 * depends on writeToParcel and Creator handling the fields in the same order.
 */
package com.ralvorio.referrals.history

import com.ralvorio.lib.referrals.model.PastReferralsScreenContext
import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText

class PastReferralsDto(
    @JvmField val ctaText: IStyleableText = IStyleableText.EMPTY,
    @JvmField val referralSourceTag: ReferralSourceTag,
    @JvmField val showAsDialog: Boolean,
    @JvmField val screenContext: PastReferralsScreenContext
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PastReferralsDto) return false
        if (ctaText != other.ctaText) return false
        // Reference comparison works because both tags are enum constants, and valueOf always
        // returns the single shared instance.
        if (referralSourceTag !== other.referralSourceTag) return false
        if (showAsDialog != other.showAsDialog) return false
        if (screenContext !== other.screenContext) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash over the same four fields equals compares, so equal objects
        // hash alike.
        var result = ctaText.hashCode() * 31 + referralSourceTag.hashCode()
        result = result * 31 + (if (showAsDialog) 1 else 0)
        return result * 31 + screenContext.hashCode()
    }

    override fun toString(): String =
        "PastReferralsDto(ctaText=" + ctaText + ", referralSourceTag=" + referralSourceTag +
            ", showAsDialog=" + showAsDialog + ", screenContext=" + screenContext + ")"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ctaText, flags)
        // The enum is stored by name. A parcel holding a name with no matching constant makes
        // valueOf throw while reading.
        parcel.writeString(referralSourceTag.name)
        parcel.writeInt(if (showAsDialog) 1 else 0)
        parcel.writeString(screenContext.name)
    }

    class Creator : Parcelable.Creator<PastReferralsDto> {
        /**
         * Reads follow writeToParcel's order exactly. A null string fails at !!, and a null
         * ctaText fails the cast.
         */
        override fun createFromParcel(parcel: Parcel): PastReferralsDto =
            PastReferralsDto(
                parcel.readParcelable<IStyleableText>(PastReferralsDto::class.java.classLoader) as IStyleableText,
                ReferralSourceTag.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                PastReferralsScreenContext.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<PastReferralsDto?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PastReferralsDto> = Creator()
    }
}
