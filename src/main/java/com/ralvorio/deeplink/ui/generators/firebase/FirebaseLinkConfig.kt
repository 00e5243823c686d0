/*
 * Parcelable settings for building a short Firebase Dynamic Link: domain prefix, redirect, social
 * preview tags, suffix style and platform deep linking.
 */
package com.ralvorio.deeplink.ui.generators.firebase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirebaseLinkConfig(
    val domainPrefix: String,
    val forceRedirect: Boolean,
    val socialTagTitle: String,
    val socialTagDescription: String,
    val socialTagImageUrl: String,
    val unguessable: Boolean,
    val enableDeepLink: Boolean,
) : Parcelable
