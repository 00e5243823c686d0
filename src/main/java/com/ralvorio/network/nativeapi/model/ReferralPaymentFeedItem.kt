/*
 * Gson model of a referral payment feed item: three names and a tip in cents.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ReferralPaymentFeedItem(
        @field:SerializedName("referralRecipientName")
        val referralRecipientName : String,
        @field:SerializedName("referralSenderName")
        val referralSenderName : String,
        @field:SerializedName("tipSenderName")
        val tipSenderName : String,
        @field:SerializedName("tipAmountCents")
        val tipAmountCents : Int)
