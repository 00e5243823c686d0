/*
 * Holds two string values, each defaulting to "default", one from the DynamicContent source and
 * one from the mob_smokeTest A/B test.
 */
package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * A data model to smoke-test fetching config data
 */
object ConfigVarSmokeTestDataModel {

    val firebaseVar: String by Configurable(
        "default",
        "mob_smokeTest_stringVar",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Unlike the value above, the key has no mob_smokeTest prefix; that name is passed as the
     * experiment instead.
     */
    val optimizelyVar: String by Configurable(
        "default",
        "stringVar",
        ConfigurationSourceType.ABTesting(
            "mob_smokeTest",
            true
        )
    )
}
