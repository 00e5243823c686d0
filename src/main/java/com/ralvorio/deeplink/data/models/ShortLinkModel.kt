/*
 * A resolved short link as the app sees it; only title may be null.
 */
package com.ralvorio.deeplink.data.models

data class ShortLinkModel(
    val shortUrl: String,
    val originalUrl: String,
    val linkType: LinkTypeModel,
    val title: String?
)
