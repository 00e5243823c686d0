package com.ralvorio.deeplink.ui.generators.shortio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Configuration parameters for Short.io link creation
 */
@Parcelize
data class ShortIoLinkConfig(
    val publicKey: String,
    val domain: String = "links.example",
    val allowDuplicates: Boolean = false,
    val originalURL: String = "",
    val path: String? = null,
    val title: String? = null,
    val tags: List<String>? = null,
    val expiresAt: Int? = null,
    val expiredURL: String? = null,
    val iphoneURL: String? = null,
    val androidURL: String? = null,
    val cloaking: Boolean = false,
    val redirectType: Int? = null,
    val password: String? = null,
    val ttl: Int? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null
) : Parcelable
