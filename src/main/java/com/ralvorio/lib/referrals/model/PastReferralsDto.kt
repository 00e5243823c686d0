package com.ralvorio.lib.referrals.model

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder

import kotlinx.parcelize.Parcelize

/**
 * Data transfer object for data needed to show Past Referrals view
 *
 * @param ctaText Copy to show on the CTA
 * @param referralSourceTag Source tag for tracker event
 * @param showAsDialog Determines if this view should be shown as a dialog
 * @param screenContext the screen context for referral event tracking
 */
@Parcelize
data class PastReferralsDto(
    val ctaText: IStyleableText = IStyleableText.placeholder,
    val referralSourceTag: ReferralSourceTag,
    val showAsDialog: Boolean,
    val screenContext: PastReferralsScreenContext
) : Parcelable
