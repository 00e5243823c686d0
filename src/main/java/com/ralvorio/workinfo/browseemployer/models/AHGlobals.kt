/*
 * Holds app-wide values read through Configurable from dynamic content, each with a built-in
 * default and its own configuration key.
 */
package com.ralvorio.workinfo.browseemployer.models

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object AHGlobals {
    val imagesUseCDN by Configurable<Boolean>(true, "globals_images_useCDN", ConfigurationSourceType.DynamicContent)
    val privacyAndTerms by Configurable<String>("https://www.provider.example/privacyandterms/", "globals_privacyTermsUrl", ConfigurationSourceType.DynamicContent)
}
