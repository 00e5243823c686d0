/*
 * Holds the query parameters for the offers source; properties become GraphQL key/value pairs.
 */
package com.ralvorio.data.marketplace.template.data.datasources

data class OffersDataSourceInput(
    val listingIds : List<String>,
    val placementIds: List<String>,
    val properties: Map<String, String>,
)
