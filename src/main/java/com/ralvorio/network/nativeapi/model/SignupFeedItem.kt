/*
 * Holds a signup entry: a user name and an optional referral sender name, which is null when
 * absent.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class SignupFeedItem(
        @SerializedName("userName")
        private val userName: String,
        @SerializedName("referralSenderName")
        private val referralSenderName: String? = null
)
