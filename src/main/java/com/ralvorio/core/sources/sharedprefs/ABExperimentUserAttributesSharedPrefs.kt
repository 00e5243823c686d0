/*
 * Contract for saving experiment user attributes per trait and reading them back as a name-keyed
 * map.
 */
package com.ralvorio.core.sources.sharedprefs

import com.ralvorio.core.data.remoteconfig.ABExperimentUserAttributesTrait

interface ABExperimentUserAttributesSharedPrefs {
    fun setAttribute(attributeValue: String?, key: ABExperimentUserAttributesTrait)
    fun getAttributes(): Map<String, Any>
}
