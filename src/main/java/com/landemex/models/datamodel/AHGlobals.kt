package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * AHGlobals holds global configs such as the images CDN flag and the privacy and terms url
 */
object AHGlobals {

    private val imagesUseCDN by Configurable(
        true,
        "globals_images_useCDN",
        ConfigurationSourceType.DynamicContent
    )

    private val privacyTermsConfig = Configurable(
        "https://www.acme.example/privacyandterms/",
        "globals_privacyTermsUrl",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Delegates to privacyTermsConfig. The URL literal is the fallback used when
     * "globals_privacyTermsUrl" has no value in dynamic content.
     */
    val privacyAndTerms: String by privacyTermsConfig

    /** The placeholder that text templates use for the company name, and the name put in its place. */
    const val formatKeyCompanyName = "{companyName}"
    const val companyName = "Ralvorio"

    /** The image host the employer and provider lists name in their logo URLs: the CDN unless the flag turns it off. */
    fun imageHostToUse(): String = if (imagesUseCDN) "cdn" else "origin"
}
