/*
 * Maps A/B experiment user attribute traits to string keys; DOMICILE_REGION_CODE is the only one.
 */
package com.ralvorio.core.data.remoteconfig

enum class ABExperimentUserAttributesTrait(val value: String) {
    DOMICILE_REGION_CODE("domicileRegionCode")
}
