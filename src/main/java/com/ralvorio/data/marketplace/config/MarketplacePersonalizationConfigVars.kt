/*
 * Contract for a single flag telling callers whether marketplace personalization is enabled.
 */
package com.ralvorio.data.marketplace.config

interface MarketplacePersonalizationConfigVars {
    val isPersonalizationEnabled: Boolean
}
