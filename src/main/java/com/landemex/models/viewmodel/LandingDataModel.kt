/*
 * Exposes a flag, off by default, read from dynamic content under the key fm_landing_4_slides.
 */
package com.landemex.models.viewmodel

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object LandingDataModel {
    val isLandingSlidesEnabled: Boolean by Configurable(false, "fm_landing_4_slides", ConfigurationSourceType.DynamicContent)
}
