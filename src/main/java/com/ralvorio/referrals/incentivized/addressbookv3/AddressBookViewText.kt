/*
 * Carries the display strings and links for the referral address book screen, with every field
 * defaulted so a partially filled instance can still be built, and implements Parcelable by hand
 * so it can be passed through a Parcel. writeToParcel writes the fields in constructor order and
 * CREATOR reads them back in that same order. The two must therefore change together: adding,
 * removing or reordering a field in only one of them shifts every later read.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.configvars.referral.model.ui.TipYourselfInfoModalText
import com.ralvorio.referrals.models.TermsOfService

data class AddressBookViewText(
    val referralHeader: String = "",
    val referralContent: List<String> = listOf(),
    val faqLinkText: String = "",
    val termsOfServiceLinkUrl: String = "",
    val howItWorksDescription: String = "",
    val howItWorksStep2Description: String = "",
    val howItWorksStep3Description: String = "",
    val faqsData: Faqs = Faqs("","", listOf()),
    val referralBonusTermsUrl: String = "",
    val termsOfService: TermsOfService? = null,
    val faqLinkTextV2: String = "",
    val referralHeaderHighlight: String = "",
    val tipYourselfInfoModalText: TipYourselfInfoModalText = TipYourselfInfoModalText(),
    val referralExitSurveyTitle: String = "",
    val socialProofPeopleReferredCount: String = "",
    val socialProofBonusesPaidCount: String = "",
    val inviteContactCta: String = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressBookViewText> {
            // Each !! relies on writeToParcel having written a non-null value for that slot, so a
            // parcel written in some other layout throws a NullPointerException here.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                AddressBookViewText(
                    readString()!!,
                    createStringArrayList()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    Faqs.CREATOR.createFromParcel(parcel),
                    readString()!!,
                    // A leading 0 marks an absent terms of service
                    if (readInt() == 0) null else parcelableCreator<TermsOfService>().createFromParcel(parcel),
                    readString()!!,
                    readString()!!,
                    readParcelable(AddressBookViewText::class.java.classLoader)!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                )
            }

            // Returns an array of nulls of the requested size, which the framework then fills.
            override fun newArray(size: Int): Array<AddressBookViewText?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(referralHeader)
        // Paired with createStringArrayList on the read side, so referralContent comes back as an
        // ArrayList.
        writeStringList(referralContent)
        writeString(faqLinkText)
        writeString(termsOfServiceLinkUrl)
        writeString(howItWorksDescription)
        writeString(howItWorksStep2Description)
        writeString(howItWorksStep3Description)
        // Written inline with no presence flag because faqsData is non-null, and Faqs.CREATOR
        // reads it back at the same position.
        faqsData.writeToParcel(dest, flags)
        writeString(referralBonusTermsUrl)
        // The 0 or 1 written here tells createFromParcel whether a TermsOfService body follows.
        if (termsOfService == null) {
            writeInt(0)
        } else {
            writeInt(1)
            termsOfService.writeToParcel(dest, flags)
        }
        writeString(faqLinkTextV2)
        writeString(referralHeaderHighlight)
        // writeParcelable also records the object's class, so the read side uses readParcelable
        // with a class loader to rebuild it.
        writeParcelable(tipYourselfInfoModalText, flags)
        writeString(referralExitSurveyTitle)
        writeString(socialProofPeopleReferredCount)
        writeString(socialProofBonusesPaidCount)
        writeString(inviteContactCta)
    }
}
