/*
 * Exposes the dynamic-content switch for verbose native API logging, false by default. Extending
 * BaseDataModel initialises the shared-preferences repositories when this object is created.
 */
package com.landemex.models.datamodel.nativeapi

import com.landemex.models.datamodel.BaseDataModel
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object NativeApiDataModel : BaseDataModel() {

    private val verboseLoggingConfig = Configurable(
        false,
        "mob_nativeApi_loggingEnabled",
        ConfigurationSourceType.DynamicContent
    )
    val nativeApiVerboseLoggingEnabled: Boolean by verboseLoggingConfig
}
