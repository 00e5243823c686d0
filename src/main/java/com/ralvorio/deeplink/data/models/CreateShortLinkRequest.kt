/*
 * Input for creating a short link. A null title, path or utmParams becomes an absent Optional
 * field in toInput.
 */
package com.ralvorio.deeplink.data.models

data class CreateShortLinkRequest(
    val originalUrl: String,
    val linkType: LinkTypeModel,
    val title: String? = null,
    val path: String? = null,
    val utmParams: UtmParams? = null
) {
    data class UtmParams(
        val source: String,
        val medium: String,
        val campaign: String,
        val term: String,
        val content: String
    )
}
