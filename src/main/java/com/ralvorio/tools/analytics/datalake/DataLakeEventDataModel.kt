package com.ralvorio.tools.analytics.datalake

import com.google.gson.reflect.TypeToken
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * The Data Lake event white list from Dynamic Content. Without config the list is empty, so no
 * event is stored.
 */
object DataLakeEventDataModel {

    val eventWhiteList: Set<String> by Configurable(
        emptySet<String>(),
        "ern_dataLake_eventWhiteList",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<Set<String>>() {}.type
    )
}
