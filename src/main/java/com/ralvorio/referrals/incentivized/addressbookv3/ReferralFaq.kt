/*
 * Parcelable question-and-answer pair, so FAQ entries can be passed in Bundles.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralFaq(val question: String, val answer: String) : Parcelable
