/*
 * Holds one referral's campaign, reward amount, step, recipient, record id and code, and flattens
 * them into an Android Parcel by hand. writeToParcel emits the fields in a fixed order, and
 * createFromParcel reads them back in exactly that order, so a change to one must be mirrored in
 * the other or every later read shifts. The nested step and recipient travel as their own
 * Parcelables, the expiry date as an ISO zoned string, and the optional product id behind a 1/0
 * presence flag.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.platform.services.logger.LoggerManagers
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

data class ReferralState(
    val campaignName: String,
    val rewardAmount: Int,
    val rewardStep: RewardStep,
    val rewardRecipient: RewardRecipient,
    val referralRecordId: String,
    val referralCode: String,
    val referralCampaignExpiryDate: ZonedDateTime? = null,
    val referralProductId: ReferralProductId? = null
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * machinery looks up when rebuilding a ReferralState.
     */
    companion object CREATOR : Parcelable.Creator<ReferralState> {
        override fun createFromParcel(parcel: Parcel): ReferralState {
            // Each readString()!! throws if that string was written as null, so the four non-null
            // string fields must never reach the parcel as null.
            return ReferralState(
                campaignName = parcel.readString()!!,
                rewardAmount = parcel.readInt(),
                rewardStep = parcel.readParcelable(ReferralState::class.java.classLoader)!!,
                rewardRecipient = parcel.readParcelable(ReferralState::class.java.classLoader)!!,
                referralRecordId = parcel.readString()!!,
                referralCode = parcel.readString()!!,
                referralCampaignExpiryDate = parcel.readString().takeIf {
                    // A null or blank string, which is what writeToParcel produces for a missing
                    // expiry date, yields null without attempting a parse.
                    !it.isNullOrBlank()
                }?.let {
                    try {
                        ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                    } catch (e: DateTimeParseException) {
                        // A malformed date is logged and turned into null, so one bad value does
                        // not fail the whole read.
                        LoggerManagers.getManager().error("ZonedDateTimeParceler: Failed to parse ZonedDateTime: $it")
                        null
                    }
                },
                referralProductId =
                if (parcel.readInt() != 0) {
                    ReferralProductId.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ReferralState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignName)
        dest.writeInt(rewardAmount)
        // writeParcelable also records the concrete class, which is how readParcelable with the
        // class loader picks the right RewardStep or RewardRecipient subtype on the way back.
        dest.writeParcelable(rewardStep, flags)
        dest.writeParcelable(rewardRecipient, flags)
        dest.writeString(referralRecordId)
        dest.writeString(referralCode)
        dest.writeString(referralCampaignExpiryDate?.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
        // Writes 1 followed by the product id's fields, or only 0 when it is absent, matching the
        // flag check in createFromParcel.
        referralProductId?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
